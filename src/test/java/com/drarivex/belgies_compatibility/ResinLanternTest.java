/*
 * Runs the netherite, titanium and copper resin lanterns through the same three checks: placement
 * lit only in the dark and hanging when the player looks up, resin brick making a lantern stable
 * and a hoe undoing it, and an unstable lantern's random tick following the dark and passing it to
 * a nearby lantern by a scheduled tick. Each case uses a fresh ServerLevel, and every interaction
 * goes through the helpers hit and use, which aim at the centre of the block.
 */
package com.drarivex.belgies_compatibility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarivex.belgies_compatibility.core.BlockRegistry;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LanternBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The resin lanterns, through the three lantern classes as BlockRegistry builds them. */
class ResinLanternTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    private static final BooleanProperty LIT = BlockStateProperties.LIT;
    /**
     * The stable property comes from the creaking_expanded registry, which shares its simple name
     * with this mod's imported BlockRegistry, hence the full name.
     */
    private static final BooleanProperty STABLE = com.drarivex.creaking_expanded.registry.BlockRegistry.STABLE;

    @BeforeAll
    static void load() {
        TestGame.load();
    }

    private static List<Block> lanterns() {
        return List.of(BlockRegistry.NETHERITE_RESIN_LANTERN.get(), BlockRegistry.TITANIUM_RESIN_LANTERN.get(), BlockRegistry.COPPER_RESIN_LANTERN.get());
    }

    private static BlockHitResult hit(BlockPos pos, Direction face) {
        return new BlockHitResult(new Vec3(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5), face, pos, false);
    }

    /**
     * Runs the block state's own item-use path with the main-hand stack on the top face at POS;
     * the caller picks which state is used.
     */
    private static InteractionResult use(BlockState state, Level level, ServerPlayer player) {
        return state.useItemOn(player.getMainHandItem(), level, player, InteractionHand.MAIN_HAND, hit(POS, Direction.UP));
    }

    @Test
    void placedLitOnlyWhenDarkStandingOrHanging() {
        for (Block lantern : lanterns()) {
            ServerLevel level = new ServerLevel();
            // Stone below gives the lantern something to stand on, and the context aims at the
            // stone's top face, so the lantern would go at POS.
            level.setBlock(POS.below(), Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
            ServerPlayer player = TestGame.player(level, lantern, 1);
            BlockPlaceContext onStone = new BlockPlaceContext(level, player, InteractionHand.MAIN_HAND, player.getMainHandItem(), hit(POS.below(), Direction.UP));
            // The level starts out not dark, so the lantern comes out unlit.
            assertFalse(lantern.getStateForPlacement(onStone).getValue(LIT));
            level.setDarkOutside(true);
            BlockState standing = lantern.getStateForPlacement(onStone);
            assertTrue(standing.getValue(LIT));
            assertFalse(standing.getValue(LanternBlock.HANGING));

            // With stone above as well, only the player's look changes from here on; the context
            // still hits the stone below.
            level.setBlock(POS.above(), Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
            // A pitch of -90 points the player straight up, the look Minecraft's lanterns turn
            // into a hanging placement.
            player.snapTo(0.5, 60, 0.5, 0.0F, -90.0F);
            assertTrue(lantern.getStateForPlacement(onStone).getValue(LanternBlock.HANGING));
        }
    }

    @Test
    void resinBrickMakesItStableAndAHoeUndoesIt() {
        for (Block lantern : lanterns()) {
            ServerLevel level = new ServerLevel();
            // Two bricks, so using one leaves exactly 1.
            ServerPlayer player = TestGame.player(level, Items.RESIN_BRICK, 2);
            BlockState unstable = lantern.defaultBlockState();
            level.setBlock(POS, unstable, Block.UPDATE_ALL);
            assertEquals(InteractionResult.SUCCESS, use(unstable, level, player));
            assertTrue(level.getBlockState(POS).getValue(STABLE));
            assertEquals(1, player.getMainHandItem().getCount());
            // A stable lantern takes no more brick.
            assertEquals(InteractionResult.TRY_WITH_EMPTY_HAND, use(level.getBlockState(POS), level, player));

            player.setItemInHand(InteractionHand.MAIN_HAND, new net.minecraft.world.item.ItemStack(Items.IRON_HOE));
            // The hoe turns the stable lantern back into the exact default state and costs one
            // point of damage.
            assertEquals(InteractionResult.SUCCESS, use(level.getBlockState(POS), level, player));
            assertSame(unstable, level.getBlockState(POS));
            assertEquals(1, player.getMainHandItem().getDamageValue());

            // In creative the brick is kept.
            player.getAbilities().instabuild = true;
            // A fresh stack of one brick; in creative it must still hold 1 after use, not drop to
            // 0.
            player.setItemInHand(InteractionHand.MAIN_HAND, new net.minecraft.world.item.ItemStack(Items.RESIN_BRICK));
            use(unstable, level, player);
            assertEquals(1, player.getMainHandItem().getCount());
        }
    }

    @Test
    void anUnstableLanternFollowsTheDarkAndPassesItOn() {
        for (Block lantern : lanterns()) {
            // A fixed seed keeps the random ticks and the spread the same on every run.
            ServerLevel level = new ServerLevel(net.minecraft.util.RandomSource.create(1));
            level.setDarkOutside(true);
            BlockState unlit = lantern.defaultBlockState();
            // near is 3 along x and z and 2 up, far is 9 along x, and the stable lantern sits 1
            // along x. Only near gets a scheduled tick, so the spread reaches the first and skips
            // both the far lantern and the stable one, though the stable one is closest.
            BlockPos near = POS.offset(3, 2, -3), far = POS.offset(9, 0, 0), stablePos = POS.offset(1, 0, 0);
            for (BlockPos p : List.of(POS, near, far)) level.setBlock(p, unlit, Block.UPDATE_ALL);
            level.setBlock(stablePos, unlit.setValue(STABLE, true), Block.UPDATE_ALL);
            // An unlit lantern gives no light and a lit one gives 15.
            assertEquals(0, unlit.getLightEmission());

            unlit.randomTick(level, POS, level.random);
            assertTrue(level.getBlockState(POS).getValue(LIT));
            assertEquals(15, level.getBlockState(POS).getLightEmission());
            // Exactly one tick, for near, is scheduled.
            assertEquals(List.of(near), level.getScheduledTicks().stream().map(Level.ScheduledTick::pos).toList());
            // The scheduled delay must fall within these 50 ticks, or near would still be unlit.
            level.tickTime(50);
            assertTrue(level.getBlockState(near).getValue(LIT));
            assertFalse(level.getBlockState(far).getValue(LIT));
            assertFalse(level.getBlockState(stablePos).getValue(LIT));
            // A lantern that already matches the dark changes nothing and schedules no more ticks.
            level.getBlockState(POS).randomTick(level, POS, level.random);
            // The tick for near was used up above, so an empty list shows that this second random
            // tick scheduled nothing.
            assertTrue(level.getScheduledTicks().isEmpty());

            // A stable lantern ignores its random tick.
            BlockState stable = level.getBlockState(stablePos);
            // Same check as at POS, but for the stable lantern, whose state object must stay in
            // place.
            stable.randomTick(level, stablePos, level.random);
            assertSame(stable, level.getBlockState(stablePos));
        }
    }
}
