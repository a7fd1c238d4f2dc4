/*
 * Checks that each titanium block of the heating chain becomes its heated form on a random tick
 * only in a level where water evaporates and only on a low enough roll, and that a crouching
 * player's axe click turns a heated block back. Both loop tests take their pairs from pairs(), so
 * each new heated block needs one entry there. Every case builds a fresh ServerLevel and compares
 * states with assertSame, which works because Minecraft keeps one shared object per combination of
 * property values.
 */
package com.drarivex.belgies_compatibility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarivex.belgies_compatibility.core.BlockRegistry;
import com.drarivex.belgies_compatibility.common.CustomHeatedResinLanternBlock;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.attribute.EnvironmentAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.LanternBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The titanium heating chain and the axe that reverts it. */
class HeatingTest {
    /**
     * One fixed spot, reused in each fresh level; nothing else is placed around it.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    @BeforeAll
    static void load() {
        // TestGame.load launches only on its first call in the JVM and afterwards returns that
        // same game, with whatever companions the first call named.
        TestGame.load();
    }

    /** Each unheated block, in a state with a shared property changed, and its heated form. */
    private static Map<BlockState, Block> pairs() {
        // Each key has one property moved off its default (hanging, facing east, powered, or
        // stable and lit), so the tests prove that withPropertiesOf carries it across; with
        // default states a conversion that dropped properties would still pass. Map.of gives no
        // fixed iteration order, so no case may depend on running before another.
        return Map.of(
                BlockRegistry.TITANIUM_COPPER_LANTERN.get().defaultBlockState().setValue(LanternBlock.HANGING, true), BlockRegistry.HEATED_TITANIUM_COPPER_LANTERN.get(),
                BlockRegistry.TITANIUM_WARM_LANTERN.get().defaultBlockState().setValue(LanternBlock.HANGING, true), BlockRegistry.HEATED_TITANIUM_WARM_LANTERN.get(),
                BlockRegistry.TITANIUM_SOUL_LANTERN.get().defaultBlockState().setValue(LanternBlock.HANGING, true), BlockRegistry.HEATED_TITANIUM_SOUL_LANTERN.get(),
                BlockRegistry.TITANIUM_BUTTON.get().defaultBlockState().setValue(ButtonBlock.FACING, Direction.EAST), BlockRegistry.HEATED_TITANIUM_BUTTON.get(),
                BlockRegistry.TITANIUM_PRESSURE_PLATE.get().defaultBlockState().setValue(PressurePlateBlock.POWERED, true), BlockRegistry.HEATED_TITANIUM_PRESSURE_PLATE.get(),
                BlockRegistry.TITANIUM_RESIN_LANTERN.get().defaultBlockState().setValue(CustomHeatedResinLanternBlock.STABLE, true).setValue(CustomHeatedResinLanternBlock.LIT, true), BlockRegistry.HEATED_TITANIUM_RESIN_LANTERN.get());
    }

    @Test
    void randomTicksHeatTitaniumOnlyWhereWaterEvaporates() {
        for (Map.Entry<BlockState, Block> pair : pairs().entrySet()) {
            BlockState unheated = pair.getKey();
            // Every roll from this source is 0, the bottom of any range, so only the missing
            // attribute can stop the cold level from heating.
            ServerLevel hot = new ServerLevel(TestGame.rolling(0.0F));
            // Only the hot level gets the attribute; the cold one keeps whatever the level starts
            // with.
            hot.environmentAttributes().setValue(EnvironmentAttributes.WATER_EVAPORATES, true);
            ServerLevel cold = new ServerLevel(TestGame.rolling(0.0F));
            hot.setBlock(POS, unheated, Block.UPDATE_ALL);
            cold.setBlock(POS, unheated, Block.UPDATE_ALL);

            // Guards the premise that the game hands this state random ticks at all, which the
            // direct randomTick calls below cannot show.
            assertTrue(unheated.isRandomlyTicking(), unheated.toString());
            unheated.randomTick(cold, POS, cold.random);
            // The cold level is ticked first, and its exact state object must still be in place.
            assertSame(unheated, cold.getBlockState(POS));
            unheated.randomTick(hot, POS, hot.random);
            BlockState heated = hot.getBlockState(POS);
            // The expected state copies every property the two blocks share, so a hanging lantern
            // must come out as a hanging heated lantern.
            assertSame(pair.getValue().withPropertiesOf(unheated), heated);
            // A heated block no longer ticks randomly, so heating happens once and stops.
            assertFalse(heated.isRandomlyTicking(), heated.toString());
        }
        // Above the chance no random tick heats.
        ServerLevel unlucky = new ServerLevel(TestGame.rolling(0.9F));
        // Every roll here is 0.9, and nextInt(bound) gives (int)(0.9 * bound), for example 9 for a
        // bound of 10, so both float and int draws sit near the top of their range.
        unlucky.environmentAttributes().setValue(EnvironmentAttributes.WATER_EVAPORATES, true);
        // The failed roll is checked only for the copper lantern in its default state.
        BlockState lantern = BlockRegistry.TITANIUM_COPPER_LANTERN.get().defaultBlockState();
        unlucky.setBlock(POS, lantern, Block.UPDATE_ALL);
        lantern.randomTick(unlucky, POS, unlucky.random);
        assertSame(lantern, unlucky.getBlockState(POS));
    }

    @Test
    void anAxeTurnsAHeatedBlockBack() {
        for (Map.Entry<BlockState, Block> pair : pairs().entrySet()) {
            // A fresh level and a fresh axe per pair, so the damage check below always starts from
            // 0.
            ServerLevel level = new ServerLevel();
            ServerPlayer player = TestGame.player(level, Items.IRON_AXE, 1);
            // The other test leaves a heated button untouched when the player is not crouching, so
            // crouching here lets every pair, the button included, go through.
            player.setShiftKeyDown(true);
            BlockState heated = pair.getValue().withPropertiesOf(pair.getKey());
            level.setBlock(POS, heated, Block.UPDATE_ALL);
            // clickBlock posts the click on NeoForge's event bus, so the revert must come from a
            // listener registered there.
            TestGame.clickBlock(player, POS, Direction.UP);
            // Getting back the exact key object shows the revert keeps the changed property, for
            // example the east-facing button.
            assertSame(pair.getKey(), level.getBlockState(POS));
            // Each revert costs the axe one point of damage.
            assertEquals(1, player.getMainHandItem().getDamageValue());
        }
    }

    @Test
    void theAxeLeavesBlocksAloneOutsideItsRules() {
        // All three cases share this level and this player, who never crouches; the damage check
        // at the end covers all three clicks.
        ServerLevel level = new ServerLevel();
        ServerPlayer player = TestGame.player(level, Items.IRON_AXE, 1);
        // A heated button needs crouching.
        BlockState button = BlockRegistry.HEATED_TITANIUM_BUTTON.get().defaultBlockState();
        // The player is not crouching, so the button must stay heated.
        level.setBlock(POS, button, Block.UPDATE_ALL);
        TestGame.clickBlock(player, POS, Direction.UP);
        assertSame(button, level.getBlockState(POS));
        // A block with no earlier stage stays as it is.
        BlockState unheated = BlockRegistry.TITANIUM_COPPER_LANTERN.get().defaultBlockState();
        // Overwrites the button at the same spot.
        level.setBlock(POS, unheated, Block.UPDATE_ALL);
        TestGame.clickBlock(player, POS, Direction.UP);
        assertSame(unheated, level.getBlockState(POS));
        // A blocking item in the off hand takes priority over the axe.
        BlockState heated = BlockRegistry.HEATED_TITANIUM_COPPER_LANTERN.get().defaultBlockState();
        level.setBlock(POS, heated, Block.UPDATE_ALL);
        // The player still does not crouch, and only the button is said to need crouching, so the
        // shield in the off hand is what keeps this lantern from reverting.
        player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(Items.SHIELD));
        TestGame.clickBlock(player, POS, Direction.UP);
        assertSame(heated, level.getBlockState(POS));
        // No damage means none of the three clicks used the axe.
        assertEquals(0, player.getMainHandItem().getDamageValue());
    }
}
