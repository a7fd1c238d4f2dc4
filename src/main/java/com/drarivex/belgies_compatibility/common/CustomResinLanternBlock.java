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
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Resin lantern with no heating or weathering stage. While STABLE is false, it tracks day and
 * night through LIT and passes the change to matching lanterns nearby. A resin brick sets STABLE
 * and a hoe clears it.
 */
public class CustomResinLanternBlock extends LanternBlock {
    public static final MapCodec<CustomResinLanternBlock> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(propertiesCodec()).apply(instance, CustomResinLanternBlock::new));
    public static final BooleanProperty LIT = RedstoneTorchBlock.LIT;
    /**
     * Taken from creaking_expanded's registry, like the other resin lanterns.
     */
    public static final BooleanProperty STABLE = BlockRegistry.STABLE;

    @Override
    public MapCodec<CustomResinLanternBlock> codec() {
        return CODEC;
    }

    public CustomResinLanternBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.registerDefaultState(this.stateDefinition.any().setValue(STABLE, false).setValue(LIT, false).setValue(HANGING, false).setValue(WATERLOGGED, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(LIT, HANGING, WATERLOGGED, STABLE);
    }

    @Override
    @Nullable
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        FluidState fluidstate = context.getLevel().getFluidState(context.getClickedPos());

        // Looking up hangs the lantern and looking down stands it; LIT starts as whether it is
        // dark outside. Null cancels placement when neither can survive.
        for (Direction direction : context.getNearestLookingDirections()) {
            if (direction.getAxis() == Direction.Axis.Y) {
                BlockState blockstate = this.defaultBlockState().setValue(HANGING, direction == Direction.UP);
                if (blockstate.canSurvive(context.getLevel(), context.getClickedPos())) {
                    return blockstate.setValue(WATERLOGGED, fluidstate.getType() == Fluids.WATER).setValue(LIT, context.getLevel().isDarkOutside());
                }
            }
        }

        return null;
    }

    // Resin brick makes the lantern stable, a hoe makes it unstable again
    @Override
    protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        // The item is read before shrink, so the stat goes to the right item.
        Item item = stack.getItem();
        if (!state.getValue(STABLE) && stack.is(Items.RESIN_BRICK)) {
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
        if (state.getValue(STABLE) && stack.is(ItemTags.HOES)) {
            level.playSound(player, player.getX(), player.getY(), player.getZ(), SoundEvents.HONEYCOMB_WAX_ON, SoundSource.BLOCKS, 1.0F, 1.0F);
            level.setBlock(pos, state.setValue(STABLE, false), Block.UPDATE_ALL);
            stack.hurtAndBreak(1, player, hand.asEquipmentSlot());
            level.levelEvent(player, LevelEvent.PARTICLES_WAX_OFF, pos, 0);
            level.gameEvent(player, GameEvent.BLOCK_CHANGE, pos);
            if (!level.isClientSide()) {
                player.awardStat(Stats.ITEM_USED.get(item));
            }
            return InteractionResult.SUCCESS;
        }
        return super.useItemOn(stack, state, level, pos, player, hand, hitResult);
    }

    /**
     * Scheduled ticks come from a nearby lantern that changed. Stable lanterns ignore them.
     */
    @Override
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (!state.getValue(STABLE)) {
            this.tryChangingState(state, level, pos, random);
        }
        super.tick(state, level, pos, random);
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (!state.getValue(STABLE)) {
            this.tryChangingState(state, level, pos, random);
        }
    }

    // Lights the lantern when it is dark outside and schedules matching lanterns nearby to follow with a delay
    private void tryChangingState(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // A lantern whose LIT already matches the time of day changes nothing and passes nothing on.
        if (state.getValue(LIT) == level.isDarkOutside()) {
            return;
        }
        level.setBlock(pos, state.setValue(LIT, level.isDarkOutside()), Block.UPDATE_ALL);
        level.gameEvent(GameEvent.BLOCK_CHANGE, pos, GameEvent.Context.of(state));
        // Same 7x5x7 box and distance-based delay as the other resin lanterns. Block states are
        // shared instances, so == matches only this block still in the old state.
        BlockPos.betweenClosed(pos.offset(-3, -2, -3), pos.offset(3, 2, 3)).forEach(otherPos -> {
            if (level.getBlockState(otherPos) == state) {
                double distance = Math.sqrt(pos.distSqr(otherPos));
                level.scheduleTick(otherPos, state.getBlock(), random.nextIntBetweenInclusive((int) (distance * 5.0), (int) (distance * 10.0)));
            }
        });
    }

    /**
     * Only an unstable lantern random-ticks, since there is no stage to move on to.
     */
    @Override
    protected boolean isRandomlyTicking(BlockState state) {
        return !state.getValue(STABLE);
    }
}
