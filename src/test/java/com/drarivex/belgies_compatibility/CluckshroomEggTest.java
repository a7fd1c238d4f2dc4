/*
 * Tests cluckshroom egg blocks: how egg items place them, how their EGGS count fills, and how they
 * hatch. A block is placed either by a sneaking right-click with an egg, through the block-click
 * event, or by using the egg item, which places a block at the spot the player looks at. A new
 * block holds one egg, and a matching egg adds one up to four. Only a full block lets another go
 * beside it. A random tick turns the block into that many baby cluckshrooms of the block's
 * variant.
 */
package com.drarivex.belgies_compatibility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ambient_expanded.common.entities.CluckshroomEntity;
import com.ambient_expanded.registry.ItemRegistry;
import com.ambient_expanded.registry.VariantRegistry;
import com.drarivex.belgies_compatibility.common.CluckshroomEggBlock;
import com.drarivex.belgies_compatibility.core.BlockRegistry;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Egg blocks placed by the event and by the red egg mixin, filled and hatched. */
class CluckshroomEggTest {
    /**
     * Every test targets this one position. A block placed on a face lands at POS.relative of that
     * face.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    @BeforeAll
    static void load() {
        // Only the registries are needed here, so the returned handle is dropped.
        TestGame.load();
    }

    @Test
    void aSneakingClickWithARedEggPlacesTheEggBlockOnTheFace() {
        ServerLevel level = new ServerLevel();
        level.setBlock(POS, Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
        // Two eggs, so a count of 1 afterwards shows one egg used.
        ServerPlayer player = TestGame.player(level, ItemRegistry.RED_EGG.get(), 2);
        // Without sneaking the event goes on uncancelled and nothing is placed east of the stone.
        assertFalse(TestGame.clickBlock(player, POS, Direction.EAST).isCanceled());
        assertTrue(level.getBlockState(POS.relative(Direction.EAST)).isAir());

        // Sneaking makes the handler cancel the click with SUCCESS and put a one-egg block on the
        // clicked face.
        player.setShiftKeyDown(true);
        PlayerInteractEvent.RightClickBlock event = TestGame.clickBlock(player, POS, Direction.EAST);
        assertTrue(event.isCanceled());
        assertEquals(InteractionResult.SUCCESS, event.getCancellationResult());
        assertSame(BlockRegistry.CLUCKSHROOM_EGG.get().defaultBlockState(), level.getBlockState(POS.relative(Direction.EAST)));
        assertEquals(1, player.getMainHandItem().getCount());
    }

    @Test
    void onlyAFullEggBlockLetsAnotherGoBesideIt() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = TestGame.player(level, ItemRegistry.RED_EGG.get(), 2);
        player.setShiftKeyDown(true);
        // The clicked block is itself an egg block, holding three eggs.
        BlockState three = BlockRegistry.CLUCKSHROOM_EGG.get().defaultBlockState().setValue(CluckshroomEggBlock.EGGS, 3);
        level.setBlock(POS, three, Block.UPDATE_ALL);
        // Below four eggs the click is cancelled with FAIL, and the space above stays air.
        assertEquals(InteractionResult.FAIL, TestGame.clickBlock(player, POS, Direction.UP).getCancellationResult());
        assertTrue(level.getBlockState(POS.above()).isAir());

        level.setBlock(POS, three.setValue(CluckshroomEggBlock.EGGS, 4), Block.UPDATE_ALL);
        // The same click on a block holding four eggs places a new one-egg block on top.
        TestGame.clickBlock(player, POS, Direction.UP);
        assertSame(BlockRegistry.CLUCKSHROOM_EGG.get().defaultBlockState(), level.getBlockState(POS.above()));
    }

    @Test
    void theRedEggItemMixinPlacesTheBlockItLooksAt() {
        ServerLevel level = new ServerLevel();
        level.setBlock(POS, Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
        // Here the white egg is in hand, and the block it places is the brown one.
        ServerPlayer player = TestGame.player(level, ItemRegistry.WHITE_EGG.get(), 2);
        // Pitch 90 looks straight down from y 65, so the ray meets the stone's top face and the
        // block goes at y 65.
        player.snapTo(0.5, 65, 0.5, 0.0F, 90.0F);
        assertEquals(InteractionResult.SUCCESS, player.getMainHandItem().use(level, player, InteractionHand.MAIN_HAND));
        assertSame(BlockRegistry.BROWN_CLUCKSHROOM_EGG.get().defaultBlockState(), level.getBlockState(POS.above()));
        // One of the two eggs is used.
        assertEquals(1, player.getMainHandItem().getCount());

        // Looking at a brown egg block that is not full fails.
        player.snapTo(0.5, 66, 0.5, 0.0F, 90.0F);
        // From y 66 the ray meets the one-egg brown block just placed; since it is not full, the
        // use fails.
        assertEquals(InteractionResult.FAIL, player.getMainHandItem().use(level, player, InteractionHand.MAIN_HAND));

        // Looking at no block leaves the egg's own use.
        player.snapTo(0.5, 66, 0.5, 0.0F, -90.0F);
        // Pitch -90 looks straight up at no block, so the use returns PASS and the count stays at
        // 1.
        assertEquals(InteractionResult.PASS, player.getMainHandItem().use(level, player, InteractionHand.MAIN_HAND));
        assertEquals(1, player.getMainHandItem().getCount());
    }

    @Test
    void theMatchingEggFillsABlockUpToFour() {
        ServerLevel level = new ServerLevel();
        // Five eggs, four uses: the block starts at one egg, the first three uses fill it to four,
        // and the fourth meets a full block, so 5 - 3 = 2 eggs remain.
        ServerPlayer player = TestGame.player(level, ItemRegistry.RED_EGG.get(), 5);
        BlockHitResult hit = new BlockHitResult(Vec3.ZERO, Direction.UP, POS, false);
        level.setBlock(POS, BlockRegistry.CLUCKSHROOM_EGG.get().defaultBlockState(), Block.UPDATE_ALL);
        // The state is read again on each pass, because each fill replaces the block state at POS.
        for (int i = 0; i < 4; i++) level.getBlockState(POS).useItemOn(player.getMainHandItem(), level, player, InteractionHand.MAIN_HAND, hit);
        assertEquals(4, level.getBlockState(POS).getValue(CluckshroomEggBlock.EGGS));
        assertEquals(2, player.getMainHandItem().getCount());

        // A red egg on a brown block does not match, so the count stays at 1.
        level.setBlock(POS, BlockRegistry.BROWN_CLUCKSHROOM_EGG.get().defaultBlockState(), Block.UPDATE_ALL);
        level.getBlockState(POS).useItemOn(player.getMainHandItem(), level, player, InteractionHand.MAIN_HAND, hit);
        assertEquals(1, level.getBlockState(POS).getValue(CluckshroomEggBlock.EGGS));
    }

    @Test
    void aHatchingBlockBecomesThatManyCluckshroomsOfItsVariant() {
        ServerLevel level = new ServerLevel();
        BlockState eggs = BlockRegistry.BROWN_CLUCKSHROOM_EGG.get().defaultBlockState().setValue(CluckshroomEggBlock.EGGS, 3);
        level.setBlock(POS, eggs, Block.UPDATE_ALL);
        // One random tick hatches the whole block here. The block becomes air and one entity
        // spawns per egg.
        eggs.randomTick(level, POS, level.random);
        assertTrue(level.getBlockState(POS).isAir());
        // The cast fails the test if anything other than a cluckshroom spawned.
        List<CluckshroomEntity> chicks = level.getEntities().stream().map(CluckshroomEntity.class::cast).toList();
        assertEquals(3, chicks.size());
        for (CluckshroomEntity chick : chicks) {
            // The variant must be the very registry entry named brown, matching the block's
            // colour.
            assertSame(VariantRegistry.CLUCKSHROOM_VARIANTS.getValue(Identifier.fromNamespaceAndPath("ambient_expanded", "brown")), chick.getVariant().value());
            assertTrue(chick.isBaby());
        }
    }
}
