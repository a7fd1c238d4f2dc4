/*
 * Lantern that weathers like copper and also switches its light with the time of day. A random
 * tick first syncs LIT to isDarkOutside unless STABLE is set, then weathers the freshly read
 * state. A LIT change schedules ticks for matching lanterns nearby, and their tick repeats the
 * same sync, so the switch spreads outward as a wave. A resin brick sets STABLE and a hoe clears
 * it, much like waxing copper.
 */
package com.drarivex.belgies_compatibility.common;

import com.drarivex.creaking_expanded.registry.BlockRegistry;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LanternBlock;
import net.minecraft.world.level.block.LevelEvent;
import net.minecraft.world.level.block.RedstoneTorchBlock;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;

public class ResinWeatheringLanternBlock extends LanternBlock implements WeatheringCopper {
    /**
     * Stores the weathering stage under weathering_state next to the usual block properties and
     * rebuilds through the two-argument constructor, so the field order must match it.
     */
    public static final MapCodec<ResinWeatheringLanternBlock> CODEC = RecordCodecBuilder.mapCodec(
            instance -> instance.group(WeatherState.CODEC.fieldOf("weathering_state").forGetter(ResinWeatheringLanternBlock::getAge), propertiesCodec())
                    .apply(instance, ResinWeatheringLanternBlock::new)
    );
    private final WeatheringCopper.WeatherState weatherState;
    public static final BooleanProperty STABLE = BlockRegistry.STABLE;
    public static final BooleanProperty LIT = RedstoneTorchBlock.LIT;

    public MapCodec<ResinWeatheringLanternBlock> codec() {
        return CODEC;
    }

    public ResinWeatheringLanternBlock(WeatherState weatherState, BlockBehaviour.Properties properties) {
        super(properties);
        this.registerDefaultState(
                this.stateDefinition
                        .any()
                        .setValue(STABLE, false)
                        .setValue(LIT, false)
                        .setValue(HANGING, false)
                        .setValue(WATERLOGGED, false)
        );
        this.weatherState = weatherState;
    }

    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // The inherited HANGING and WATERLOGGED are listed here with LIT and STABLE. Any property
        // missing here would make the setValue calls in the constructor throw.
        builder.add(LIT, HANGING, WATERLOGGED, STABLE);
    }

    @Nullable
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        FluidState fluidstate = context.getLevel().getFluidState(context.getClickedPos());

        // Tries the vertical looking directions in the player's order of preference and keeps the
        // first that survives. For a player looking down, DOWN comes before UP, so the lantern
        // stands on the block below if it can and hangs from above otherwise.
        for (Direction direction : context.getNearestLookingDirections()) {
            if (direction.getAxis() == Direction.Axis.Y) {
                BlockState blockstate = this.defaultBlockState().setValue(HANGING, direction == Direction.UP);
                if (blockstate.canSurvive(context.getLevel(), context.getClickedPos())) {
                    // A new lantern starts lit if placed in darkness, so its first light sync has
                    // nothing to change.
                    return blockstate.setValue(WATERLOGGED, fluidstate.getType() == Fluids.WATER).setValue(LIT, context.getLevel().isDarkOutside());
                }
            }
        }

        // Returning null when neither standing nor hanging can survive cancels the placement.
        return null;
    }

    protected InteractionResult useItemOn(final ItemStack stack, final BlockState state, final Level level, final BlockPos pos, final Player player, final InteractionHand hand, final BlockHitResult hitResult) {
        boolean stable = state.getValue(STABLE);
        if (!stable) {
            // The item is read before shrink because a stack of one is empty afterwards and would
            // no longer name the resin brick for the stat.
            Item item = stack.getItem();
            if (stack.is(Items.RESIN_BRICK)) {
                level.playSound(player, player.getX(), player.getY(), player.getZ(), SoundEvents.HONEYCOMB_WAX_ON, SoundSource.BLOCKS, 1.0F, 1.0F);
                level.setBlock(pos, state.setValue(STABLE, true), Block.UPDATE_ALL);
                if (!player.isCreative()) {
                    stack.shrink(1);
                }

                level.levelEvent(player, LevelEvent.PARTICLES_AND_SOUND_WAX_ON, pos, 0);
                level.gameEvent(player, GameEvent.BLOCK_CHANGE, pos);
                if (!level.isClientSide()) {
                    player.awardStat(Stats.ITEM_USED.get(item));
                }

                return InteractionResult.SUCCESS;
            }
        } else if (stable) {
            Item item = stack.getItem();
            if (stack.is(ItemTags.HOES)) {
                level.playSound(player, player.getX(), player.getY(), player.getZ(), SoundEvents.HONEYCOMB_WAX_ON, SoundSource.BLOCKS, 1.0F, 1.0F);
                level.setBlock(pos, state.setValue(STABLE, false), Block.UPDATE_ALL);
                // The hoe takes one point of durability damage in the hand that used it rather
                // than being consumed.
                stack.hurtAndBreak(1, player, hand.asEquipmentSlot());
                level.levelEvent(player, LevelEvent.PARTICLES_WAX_OFF, pos, 0);
                level.gameEvent(player, GameEvent.BLOCK_CHANGE, pos);
                if (!level.isClientSide()) {
                    player.awardStat(Stats.ITEM_USED.get(item));
                }

                return InteractionResult.SUCCESS;
            }
        }

        // Any other item, or the wrong item for the current STABLE value, falls back to the
        // lantern's default interaction.
        return super.useItemOn(stack, state, level, pos, player, hand, hitResult);
    }

    protected void randomTick(final BlockState state, final ServerLevel level, final BlockPos pos, final RandomSource random) {
        // A stable lantern skips the light sync but still weathers, since changeOverTime below
        // runs either way.
        if (!state.getValue(STABLE)) {
            this.tryChangingState(state, level, pos, random);
        }

        // Read again, so weathering keeps the LIT value just set.
        this.changeOverTime(level.getBlockState(pos), level, pos, random);
    }

    /**
     * Runs when a nearby lantern scheduled this position, which lets the light change travel from
     * lantern to lantern.
     */
    protected void tick(final BlockState state, final ServerLevel level, final BlockPos pos, final RandomSource random) {
        if (!state.getValue(STABLE)) {
            this.tryChangingState(state, level, pos, random);
        }

        super.tick(state, level, pos, random);

    }

    // Lights the lantern when it is dark outside, then schedules identical lanterns nearby to follow with a distance-based delay.
    private void tryChangingState(final BlockState state, final ServerLevel level, final BlockPos pos, final RandomSource random) {
        // A lantern whose LIT already matches the time of day changes nothing and passes nothing on.
        if (state.getValue(LIT) == level.isDarkOutside()) {
            return;
        }
        // UPDATE_ALL notifies neighbours and sends the change to clients.
        level.setBlock(pos, (level.isDarkOutside() ? state.setValue(LIT, true).setValue(HANGING, state.getValue(HANGING)) : state.setValue(LIT, false).setValue(HANGING, state.getValue(HANGING))),  3);
        level.gameEvent(GameEvent.BLOCK_CHANGE, pos, GameEvent.Context.of(state));
        // Scans a 7 by 5 by 7 box, three blocks out horizontally and two vertically: 245
        // positions, this one included.
        BlockPos.betweenClosed(pos.offset(-3, -2, -3), pos.offset(3, 2, 3)).forEach((otherPos) -> {
            BlockState blockstate = level.getBlockState(otherPos);
            // Block states are shared instances, so this identity check matches only the same
            // block with the same pre-change property values. This lantern no longer matches after
            // setBlock. Lanterns at another weathering stage, or with a different STABLE or
            // HANGING value, are left alone.
            if (blockstate == state) {
                double distance = Math.sqrt(pos.distSqr(otherPos));
                // The delay grows with distance. A lantern three blocks east waits 15 to 30 ticks.
                // The far corner, at sqrt(22) ≈ 4.69, waits 23 to 46 ticks, so the wave reaches
                // near lanterns first.
                int delay = random.nextIntBetweenInclusive((int)(distance * 5), (int)(distance * 10));
                level.scheduleTick(otherPos, state.getBlock(), delay);
            }
        });
    }

    @Override
    protected boolean isRandomlyTicking(final BlockState state) {
        // Random ticks stay on while weathering can still advance or the light may follow the time
        // of day. Only a stable lantern at its last stage stops ticking.
        return WeatheringCopper.getNext(state.getBlock()).isPresent() || !state.getValue(STABLE);
    }

    /**
     * Reports the fixed weathering stage to the codec and to the inherited weathering logic.
     */
    public WeatherState getAge() {
        return this.weatherState;
    }
}
