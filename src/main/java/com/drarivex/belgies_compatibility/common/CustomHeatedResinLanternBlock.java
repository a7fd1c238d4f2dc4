/*
 * Defines a lantern that takes part in the CustomHeatedTitanium heating steps and also switches
 * its LIT property with day and night unless it has been made stable. On placement it picks
 * hanging or standing and starts lit if it is already dark outside; a resin brick sets STABLE and
 * a hoe clears it. While unstable, random ticks and scheduled ticks run tryChangingState, which
 * flips LIT and schedules ticks on identical lanterns nearby, so a change spreads outward with
 * delays. Random ticks in places where water evaporates also call changeOverTime, using the heated
 * state that getAge returns.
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
import net.minecraft.world.attribute.EnvironmentAttributes;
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
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;

public class CustomHeatedResinLanternBlock extends LanternBlock implements CustomHeatedTitanium {
    /**
     * Encodes the heated state under "heated_state" next to the usual block properties, and
     * decodes by passing both, in that order, to the constructor.
     */
    public static final MapCodec<CustomHeatedResinLanternBlock> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(HeatedState.CODEC.fieldOf("heated_state").forGetter(CustomHeatedResinLanternBlock::getAge), propertiesCodec())
            .apply(instance, CustomHeatedResinLanternBlock::new));
    private final HeatedState heatedState;
    public static final BooleanProperty LIT = RedstoneTorchBlock.LIT;
    /**
     * Reuses the STABLE property object from the creaking_expanded registry rather than declaring
     * a new one, so states here use that same property.
     */
    public static final BooleanProperty STABLE = BlockRegistry.STABLE;

    @Override
    public MapCodec<CustomHeatedResinLanternBlock> codec() {
        return CODEC;
    }

    public CustomHeatedResinLanternBlock(final HeatedState heatedState, final BlockBehaviour.Properties properties) {
        super(properties);
        // Starts standing, unlit, dry and unstable; every property set here must be in the
        // definition built below, or setValue fails.
        this.registerDefaultState(this.stateDefinition.any().setValue(STABLE, false).setValue(LIT, false).setValue(HANGING, false).setValue(WATERLOGGED, false));
        this.heatedState = heatedState;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // This override does not call the parent, so it must list the lantern's own HANGING and
        // WATERLOGGED as well as LIT and STABLE.
        builder.add(LIT, HANGING, WATERLOGGED, STABLE);
    }

    @Override
    @Nullable
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        FluidState fluidstate = context.getLevel().getFluidState(context.getClickedPos());

        // Tries the vertical directions in the order the player faces them, so looking up tries
        // hanging first; the first state that can survive wins, and null, which blocks placement,
        // comes back if neither does.
        for (Direction direction : context.getNearestLookingDirections()) {
            if (direction.getAxis() == Direction.Axis.Y) {
                BlockState blockstate = this.defaultBlockState().setValue(HANGING, direction == Direction.UP);
                if (blockstate.canSurvive(context.getLevel(), context.getClickedPos())) {
                    // Water at the clicked spot waterlogs it, and it starts lit if it is already
                    // dark outside.
                    return blockstate.setValue(WATERLOGGED, fluidstate.getType() == Fluids.WATER).setValue(LIT, context.getLevel().isDarkOutside());
                }
            }
        }

        return null;
    }

    // Resin brick makes the lantern stable, a hoe makes it unstable again
    @Override
    protected InteractionResult useItemOn(
            ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult
    ) {
        // Unstable plus a resin brick makes it stable and uses one brick unless the player is in
        // creative; stable plus any hoe makes it unstable and costs the hoe one durability;
        // anything else falls through to the normal lantern handling.
        boolean stable = state.getValue(STABLE);
        if (!stable) {
            // Taken before shrinking, since a stack shrunk to zero reads as empty and would record
            // the wrong item in the stat.
            Item item = stack.getItem();
            if (stack.is(Items.RESIN_BRICK)) {
                level.playSound(player, player.getX(), player.getY(), player.getZ(), SoundEvents.HONEYCOMB_WAX_ON, SoundSource.BLOCKS, 1.0F, 1.0F);
                // UPDATE_ALL updates neighbours and sends the change to clients.
                level.setBlock(pos, state.setValue(STABLE, true), Block.UPDATE_ALL);
                if (!player.isCreative()) {
                    stack.shrink(1);
                }
                level.levelEvent(player, LevelEvent.PARTICLES_AND_SOUND_WAX_ON, pos, 0);
                level.gameEvent(player, GameEvent.BLOCK_CHANGE, pos);
                if (!level.isClientSide()) {
                    // Stats are only awarded on the server side.
                    player.awardStat(Stats.ITEM_USED.get(item));
                }
                return InteractionResult.SUCCESS;
            }
        } else if (stable) {
            Item item = stack.getItem();
            if (stack.is(ItemTags.HOES)) {
                level.playSound(player, player.getX(), player.getY(), player.getZ(), SoundEvents.HONEYCOMB_WAX_ON, SoundSource.BLOCKS, 1.0F, 1.0F);
                level.setBlock(pos, state.setValue(STABLE, false), Block.UPDATE_ALL);
                // Damage is charged to the slot of the hand used, so a hoe that breaks is removed
                // from the right slot.
                stack.hurtAndBreak(1, player, hand.asEquipmentSlot());
                level.levelEvent(player, LevelEvent.PARTICLES_WAX_OFF, pos, 0);
                level.gameEvent(player, GameEvent.BLOCK_CHANGE, pos);
                if (!level.isClientSide()) {
                    player.awardStat(Stats.ITEM_USED.get(item));
                }
                return InteractionResult.SUCCESS;
            }
        }
        return super.useItemOn(stack, state, level, pos, player, hand, hitResult);
    }

    @Override
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Scheduled ticks from a neighbour's change only toggle unstable lanterns; stable ones
        // keep their LIT.
        if (!state.getValue(STABLE)) {
            this.tryChangingState(state, level, pos, random);
        }
        super.tick(state, level, pos, random);
    }

    // Lights the lantern when it is dark outside and schedules matching lanterns nearby to follow with a delay
    private void tryChangingState(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // A lantern whose LIT already matches the time of day changes nothing and passes nothing on.
        if (state.getValue(LIT) == level.isDarkOutside()) {
            return;
        }
        level.setBlock(pos, level.isDarkOutside() ? state.setValue(LIT, true).setValue(HANGING, state.getValue(HANGING)) : state.setValue(LIT, false).setValue(HANGING, state.getValue(HANGING)), Block.UPDATE_ALL);
        level.gameEvent(GameEvent.BLOCK_CHANGE, pos, GameEvent.Context.of(state));
        // Scans a 7 by 5 by 7 box. Only states identical to the old state match, meaning the same
        // block with the same LIT, HANGING, WATERLOGGED and STABLE, since block states are shared
        // instances; the block just changed no longer matches, so it is not rescheduled.
        BlockPos.betweenClosed(pos.offset(-3, -2, -3), pos.offset(3, 2, 3)).forEach(otherPos -> {
            BlockState blockstate = level.getBlockState(otherPos);
            if (blockstate == state) {
                double distance = Math.sqrt(pos.distSqr(otherPos));
                // Farther lanterns wait longer: one 3 blocks away along a single axis waits 15 to
                // 30 ticks, and the corner at (3, 2, 3), about 4.69 away, waits 23 to 46.
                int delay = random.nextIntBetweenInclusive((int)(distance * 5.0), (int)(distance * 10.0));
                level.scheduleTick(otherPos, state.getBlock(), delay);
            }
        });
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Heating steps only happen where the environment says water evaporates.
        if (level.environmentAttributes().getValue(EnvironmentAttributes.WATER_EVAPORATES, pos)) {
            changeOverTime(state, level, pos, random);
        }
        if (!state.getValue(STABLE)) {
            // Read again, so a heated block is not swapped back by the stale state.
            this.tryChangingState(level.getBlockState(pos), level, pos, random);
        }
    }

    @Override
    protected boolean isRandomlyTicking(BlockState state) {
        // Random ticks are needed while a next heated step exists, and also while the lantern is
        // unstable so the day and night switch keeps running.
        return CustomHeatedTitanium.getNext(state.getBlock()).isPresent() || !state.getValue(STABLE);
    }

    @Override
    public HeatedState getAge() {
        // Returns the heated state fixed at construction; the codec reads it back through this.
        return this.heatedState;
    }
}
