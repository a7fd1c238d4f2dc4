/*
 * Runs the data generator once into a temporary directory, then reads the JSON it wrote to check
 * blockstates, models, block tags, loot tables and the waxables data map. One helper parses a file
 * under the output root as a JSON object. The other lists a folder's file names without the .json
 * ending, sorted, so counts and comparisons do not depend on listing order.
 */
package com.drarivex.belgies_compatibility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.neoforged.fml.loading.Launcher;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The data run writes the files for every block of the mod. */
class DataGenTest {
    @TempDir
    static Path out;

    @BeforeAll
    static void run() {
        // The single data run every test reads from. If it fails, no test has output to check.
        Launcher.runData(out);
    }

    private static JsonObject read(String path) throws IOException {
        // Paths are relative to the output root. A missing file or a non-object root throws.
        return JsonParser.parseString(Files.readString(out.resolve(path))).getAsJsonObject();
    }

    private static List<String> names(String folder) throws IOException {
        // Files.list holds an open directory stream, so it is closed with try-with-resources.
        try (Stream<Path> files = Files.list(out.resolve(folder))) {
            return files.map(p -> p.getFileName().toString().replace(".json", "")).sorted().toList();
        }
    }

    @Test
    void blockstatesAndModelsForTheModelledBlocks() throws IOException {
        // 55 blockstate files, fewer than the 82 loot tables checked below.
        assertEquals(55, names("assets/belgies_compatibility/blockstates").size());
        Map<String, String> lit = read("assets/belgies_compatibility/blockstates/netherite_resin_lantern.json").getAsJsonObject("variants").entrySet().stream()
                .collect(Collectors.toMap(Map.Entry::getKey, e -> e.getValue().getAsJsonObject().get("model").getAsString()));
        // Four variants, one for each mix of lit and hanging.
        assertEquals(4, lit.size());
        assertEquals("belgies_compatibility:block/netherite_resin_lantern_lit", lit.get("lit=true,hanging=false"));
        assertEquals("belgies_compatibility:block/netherite_resin_lantern", lit.get("lit=false,hanging=false"));
        // The lit model's lantern texture points at the lit texture.
        assertEquals("belgies_compatibility:block/netherite_resin_lantern_lit", read("assets/belgies_compatibility/models/block/netherite_resin_lantern_lit.json").getAsJsonObject("textures").get("lantern").getAsString());
        String waxed = read("assets/belgies_compatibility/blockstates/waxed_copper_resin_lantern.json").toString();
        // The waxed lantern reuses the unwaxed models, so "waxed" appears nowhere in its
        // blockstate.
        assertTrue(waxed.contains("block/copper_resin_lantern_lit\"") && !waxed.contains("waxed"));
    }

    @Test
    void blockTagsHoldOptionalEntries() throws IOException {
        JsonObject axe = read("data/minecraft/tags/block/mineable/axe.json");
        JsonObject first = axe.getAsJsonArray("values").get(0).getAsJsonObject();
        assertEquals("belgies_compatibility:petrified_green_bamboo_fence_gate", first.get("id").getAsString());
        // required false lets the tag load even if this entry's block is absent.
        assertFalse(first.get("required").getAsBoolean());
        // The buttons tag holds two values.
        assertEquals(2, read("data/minecraft/tags/block/buttons.json").getAsJsonArray("values").size());
    }

    @Test
    void everyBlockHasItsLootTable() throws IOException {
        assertEquals(82, names("data/belgies_compatibility/loot_table/blocks").size());
        String slab = read("data/belgies_compatibility/loot_table/blocks/petrified_azalea_slab.json").toString();
        // The slab table drops a count of 2 when the slab's type is double.
        assertTrue(slab.contains("\"count\":2.0") && slab.contains("\"type\":\"double\""));
        JsonObject pot = read("data/belgies_compatibility/loot_table/blocks/pitchered_golden_poppy.json");
        // The first pool drops the pitcher pod and the second drops the plant.
        assertEquals(List.of("trailsandtalesplus:pitcher_pod", "mini_madness:golden_poppy"), pot.getAsJsonArray("pools").asList().stream()
                .map(p -> p.getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject().get("name").getAsString()).toList());
        // A pot's table loads only with the plant's own mod, the one its block is registered with.
        for (Map.Entry<String, String> plant : Map.of("pitchered_golden_poppy", "mini_madness", "pitchered_closed_eyeshroom", "creaking_expanded").entrySet())
            assertEquals(List.of("trailsandtalesplus", plant.getValue()), read("data/belgies_compatibility/loot_table/blocks/" + plant.getKey() + ".json").getAsJsonArray("neoforge:conditions").asList().stream()
                    .map(c -> c.getAsJsonObject().get("modid").getAsString()).toList());
        // A door drops only from its lower half, so one break gives one door and one brick.
        for (String door : List.of("petrified_azalea_door", "petrified_green_bamboo_door")) {
            JsonArray pools = read("data/belgies_compatibility/loot_table/blocks/" + door + ".json").getAsJsonArray("pools");
            // Both pools, door and brick, carry the lower-half condition.
            assertEquals(2, pools.size());
            for (JsonElement pool : pools) assertTrue(pool.toString().contains("\"properties\":{\"half\":\"lower\"}"), door);
        }
        // The egg block's table has no pools, so breaking it drops nothing.
        assertTrue(read("data/belgies_compatibility/loot_table/blocks/cluckshroom_egg.json").getAsJsonArray("pools").isEmpty());
    }

    @Test
    void theCopperTitaniumLanternWaxesIntoItsWaxedForm() throws IOException {
        // The entry is keyed by the unwaxed lantern, and its value names the waxed form.
        JsonObject entry = read("data/neoforge/data_maps/block/waxables.json").getAsJsonObject("values").getAsJsonObject("belgies_compatibility:copper_titanium_lantern");
        assertEquals("belgies_compatibility:waxed_copper_titanium_lantern", entry.getAsJsonObject("value").get("waxed").getAsString());
        // Two load conditions guard the entry.
        assertEquals(2, entry.getAsJsonArray("neoforge:conditions").size());
    }
}
