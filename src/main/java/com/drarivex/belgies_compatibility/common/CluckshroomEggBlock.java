package com.drarivex.belgies_compatibility.common;

import com.ambient_expanded.common.entities.CluckshroomEntity;
import com.ambient_expanded.common.entities.CluckshroomVariant;
import com.ambient_expanded.registry.EntityRegistry;
import com.ambient_expanded.registry.ItemRegistry;
import com.ambient_expanded.registry.VariantRegistry;
import com.drarivex.belgies_compatibility.core.BlockRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

/**
 * A clutch of one to four cluckshroom eggs. The matching egg adds one more, and a random tick
 * hatches the clutch into that many baby cluckshrooms of the block's variant.
 */
public class CluckshroomEggBlock extends Block {
    public static final IntegerProperty EGGS = BlockStateProperties.EGGS;
    /**
     * Resolved only when the eggs hatch, since the variant registry belongs to ambient_expanded.
     */
    private final ResourceKey<CluckshroomVariant> variant;

    public CluckshroomEggBlock(ResourceKey<CluckshroomVariant> variant, BlockBehaviour.Properties properties) {
        super(properties);
        this.variant = variant;
        this.registerDefaultState(this.stateDefinition.any().setValue(EGGS, 1));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(EGGS);
    }

    @Override
    protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        // The red egg places the red block and the white egg the brown one, so each block only
        // takes its own egg.
        Item egg = this == BlockRegistry.CLUCKSHROOM_EGG.get() ? ItemRegistry.RED_EGG.get() : ItemRegistry.WHITE_EGG.get();
        if (stack.is(egg) && state.getValue(EGGS) < 4) {
            level.playSound(player, pos, SoundEvents.DRIPSTONE_BLOCK_PLACE, SoundSource.BLOCKS, 1.0F, 1.0F);
            level.setBlock(pos, state.setValue(EGGS, state.getValue(EGGS) + 1), Block.UPDATE_ALL);
            stack.consume(1, player);
            return InteractionResult.SUCCESS;
        }
        return super.useItemOn(stack, state, level, pos, player, hand, hitResult);
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // The block goes first, then one baby per egg at its centre.
        level.setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
        for (int i = 0; i < state.getValue(EGGS); i++) {
            CluckshroomEntity chick = EntityRegistry.CLUCKSHROOM.get().create(level, EntitySpawnReason.BREEDING);
            if (chick != null) {
                chick.setVariant(level.registryAccess().lookupOrThrow(VariantRegistry.CLUCKSHROOM_VARIANT_REGISTRY_KEY).getOrThrow(this.variant));
                chick.setAge(AgeableMob.BABY_START_AGE);
                chick.snapTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, random.nextFloat() * 360.0F, 0.0F);
                level.addFreshEntity(chick);
            }
        }
    }
}
