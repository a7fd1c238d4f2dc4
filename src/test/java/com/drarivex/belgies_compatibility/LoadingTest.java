/*
 * Loads the game with every companion and checks the resulting registries, the creative tab's
 * contents and order, the built-in resource pack's settings, the config-backed data condition and
 * the config screen hook. ours() filters any registry down to this mod's namespace and is shared
 * with LoadingSubsetTest. The condition test flips the static config value and restores it in a
 * finally block, because that value is shared with any other test running in the same JVM.
 */
package com.drarivex.belgies_compatibility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.loading.Launcher;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.conditions.ICondition;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Loading with every companion mod: the creative tab, the old textures pack, the config. */
class LoadingTest {
    /**
     * Kept so the tests can read the launched game's packs and mod containers.
     */
    private static Launcher.Game game;

    @BeforeAll
    static void load() {
        game = TestGame.load();
    }

    /**
     * Keeps only ids in this mod's namespace, in the order the registry's key set yields them.
     */
    static List<Identifier> ours(Registry<?> registry) {
        return registry.keySet().stream().filter(id -> id.getNamespace().equals(BelgiesCompatibility.MODID)).toList();
    }

    @Test
    void withEveryCompanionEveryGroupIsRegistered() {
        // 82 blocks against 55 items leaves 27 blocks without an item.
        assertEquals(82, ours(BuiltInRegistries.BLOCK).size());
        // The pitchered plants and the egg blocks have no item.
        assertEquals(55, ours(BuiltInRegistries.ITEM).size());
        // Entity paths are compared as a set, so registration order does not matter here.
        assertEquals(Set.of("baby_cloaked", "baby_molten", "baby_sunken", "baby_garden_spider"), ours(BuiltInRegistries.ENTITY_TYPE).stream().map(Identifier::getPath).collect(Collectors.toSet()));
        // Exactly one condition serializer, compared as a list.
        assertEquals(List.of("villagers_trade_modded_items"), ours(NeoForgeRegistries.CONDITION_SERIALIZERS).stream().map(Identifier::getPath).toList());
        // The id is spelled out literally, so a change to MODID would fail here.
        assertTrue(BuiltInRegistries.BLOCK.containsKey(Identifier.fromNamespaceAndPath("belgies_compatibility", "pitchered_golden_poppy")));
    }

    @Test
    void theCreativeTabHoldsEveryItemOfTheMod() {
        CreativeModeTab tab = BelgiesCompatibility.EXAMPLE_TAB.get();
        List<Item> shown = tab.getDisplayItems().stream().map(ItemStack::getItem).toList();
        List<Item> items = BelgiesCompatibility.ITEMS.getEntries().stream().map(h -> (Item) h.get()).toList();
        // List equality means the tab must show every registered item once and in the register's
        // own order.
        assertEquals(items, shown);
    }

    @Test
    void theOldTexturesPackIsOfferedAlwaysOnAndOnTop() {
        // orElseThrow fails the test if no pack in the mod's namespace is offered.
        Pack pack = game.packs.stream().filter(p -> p.id().getNamespace().equals(BelgiesCompatibility.MODID)).findFirst().orElseThrow();
        assertEquals("assets/belgies_compatibility/resourcepacks/tricky_trials_replacement", pack.id().getPath());
        assertTrue(pack.required());
        assertEquals(Pack.Position.TOP, pack.position());
        assertNotNull(pack.metadata());
    }

    @Test
    void theDataConditionFollowsTheConfigWhateverItsJsonSays() {
        var codec = NeoForgeRegistries.CONDITION_SERIALIZERS.getValue(Identifier.fromNamespaceAndPath("belgies_compatibility", "villagers_trade_modded_items"));
        // An object with a boo field parses, while the empty object further down is rejected, so
        // the field must be present even though its value, false here, has no effect on the
        // result.
        ICondition condition = codec.codec().parse(JsonOps.INSTANCE, JsonParser.parseString("{\"boo\": false}")).getOrThrow();
        try {
            Config.VILLAGERS_TRADE_MODDED_ITEMS.set(true);
            // The condition is tested with the empty context, so it must not need anything from
            // the context.
            assertTrue(condition.test(ICondition.IContext.EMPTY));
            Config.VILLAGERS_TRADE_MODDED_ITEMS.set(false);
            assertFalse(condition.test(ICondition.IContext.EMPTY));
        } finally {
            // Restores true even when an assertion above fails.
            Config.VILLAGERS_TRADE_MODDED_ITEMS.set(true);
        }
        assertTrue(codec.codec().parse(JsonOps.INSTANCE, JsonParser.parseString("{}")).error().isPresent());
    }

    @Test
    void theConfigIsRegisteredWithAScreenOnTheModsList() {
        ModContainer mod = game.container(BelgiesCompatibility.MODID);
        // The first config registered on the container must be Config.SPEC.
        assertEquals(Config.SPEC, mod.getConfigs().get(0).spec());
        IConfigScreenFactory factory = mod.getCustomExtension(IConfigScreenFactory.class).orElseThrow();
        // The factory is called with a null parent screen and must still build a
        // ConfigurationScreen.
        assertInstanceOf(ConfigurationScreen.class, factory.createScreen(mod, null));
    }
}
