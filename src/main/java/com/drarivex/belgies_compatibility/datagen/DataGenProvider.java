/*
 * Generates a NeoForge waxables data map entry for a single block, the copper titanium lantern,
 * which names its waxed counterpart as the waxing result. The entry is conditional, so it only
 * takes effect when both the "tricky_trials" and "copper_age_plus" mods are loaded.
 */
package com.drarivex.belgies_compatibility.datagen;

import com.drarivex.belgies_compatibility.core.BlockRegistry;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.conditions.ModLoadedCondition;
import net.neoforged.neoforge.common.data.DataMapProvider;
import net.neoforged.neoforge.registries.datamaps.builtin.NeoForgeDataMaps;
import net.neoforged.neoforge.registries.datamaps.builtin.Waxable;

public class DataGenProvider extends DataMapProvider {
    protected DataGenProvider(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(packOutput, lookupProvider);
    }

    @Override
    protected void gather(HolderLookup.Provider provider) {
        // The false argument is the replace flag, so this entry merges with other waxables data
        // instead of overriding it.
        this.builder(NeoForgeDataMaps.WAXABLES)
                .add(
                        BlockRegistry.COPPER_TITANIUM_LANTERN.get().builtInRegistryHolder(),
                        new Waxable(BlockRegistry.WAXED_COPPER_TITANIUM_LANTERN.get()),
                        false,
                        new ModLoadedCondition("tricky_trials"),
                        new ModLoadedCondition("copper_age_plus")
                );
    }
}
