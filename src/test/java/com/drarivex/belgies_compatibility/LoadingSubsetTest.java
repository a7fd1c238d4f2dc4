/*
 * Loads the game with only two companion mods and expects exactly the 22 titanium blocks and
 * items, no entity types, null fields for the groups of the other companions, and no block tints
 * or renderers.
 */
package com.drarivex.belgies_compatibility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarivex.belgies_compatibility.core.BlockRegistry;
import com.drarivex.belgies_compatibility.core.EntityRegistry;

import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.fml.loading.Launcher;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Loading with only tricky_trials and copper_age_plus: no other group, tint or renderer. */
class LoadingSubsetTest {
    private static Launcher.Game game;

    @BeforeAll
    static void load() {
        // TestGame.load keeps the first game launched in the JVM, so these two companions only
        // take effect if this class makes that first launch.
        game = TestGame.load("tricky_trials", "copper_age_plus");
    }

    @Test
    void onlyTheTitaniumGroupIsRegistered() {
        // Blocks, items and tab entries all count 22, so every titanium block here has an item and
        // each item shows in the tab.
        assertEquals(22, LoadingTest.ours(BuiltInRegistries.BLOCK).size());
        assertEquals(22, LoadingTest.ours(BuiltInRegistries.ITEM).size());
        assertEquals(22, BelgiesCompatibility.EXAMPLE_TAB.get().getDisplayItems().size());
        assertTrue(LoadingTest.ours(BuiltInRegistries.ENTITY_TYPE).isEmpty());
        // Fields of groups that are not loaded stay null rather than holding unbound entries. The
        // resin lantern is null even though it is titanium, so it needs more than these two
        // companions.
        assertNull(BlockRegistry.TITANIUM_RESIN_LANTERN);
        assertNull(BlockRegistry.PETRIFIED_AZALEA_PLANKS);
        assertNull(BlockRegistry.PITCHERED_TALL_DANDELION);
        assertNull(BlockRegistry.CLUCKSHROOM_EGG);
        assertNull(EntityRegistry.BABY_MOLTEN);
        assertTrue(BlockRegistry.TITANIUM_BUTTON.isBound());
    }

    @Test
    void noTintOrRendererIsRegisteredWithoutTheirMods() {
        assertTrue(game.blockTints.getSources().isEmpty());
        assertTrue(game.renderers.isEmpty());
    }
}
