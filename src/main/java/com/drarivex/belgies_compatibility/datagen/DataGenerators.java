package com.drarivex.belgies_compatibility.datagen;

import com.drarivex.belgies_compatibility.BelgiesCompatibility;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.data.event.GatherDataEvent;

/**
 * Starts data generation: adds the mod's four providers to the data run. The providers read the
 * mod's blocks, so the data run needs every companion mod loaded.
 */
@EventBusSubscriber(modid = "belgies_compatibility")
public class DataGenerators {

    @SubscribeEvent
    public static void gatherData(GatherDataEvent.Client event) {
        DataGenerator generator = event.getGenerator();
        PackOutput output = generator.getPackOutput();
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();

        generator.addProvider(true, new BlockModelProvider(output, BelgiesCompatibility.MODID));
        generator.addProvider(true, new ModBlockTagProvider(output, lookupProvider));
        generator.addProvider(true, new DataGenProvider(output, lookupProvider));
        // Block loot tables only. No table is required up front; ModLootTableProvider itself fails
        // when one of the mod's blocks has no table.
        generator.addProvider(true, new LootTableProvider(output, Set.of(),
                List.of(new LootTableProvider.SubProviderEntry(ModLootTableProvider::new, LootContextParamSets.BLOCK)), lookupProvider));
    }
}
