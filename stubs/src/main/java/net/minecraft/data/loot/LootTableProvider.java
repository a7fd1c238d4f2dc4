// Stand-in for Minecraft's LootTableProvider: runs its sub-providers and writes every table to
// data/<namespace>/loot_table/<path>.json, failing when a required table is missing.
package net.minecraft.data.loot;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.context.ContextKeySet;
import net.minecraft.world.level.storage.loot.LootTable;

public class LootTableProvider implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final Set<ResourceKey<LootTable>> requiredTables;
    private final List<SubProviderEntry> subProviders;
    private final CompletableFuture<HolderLookup.Provider> registries;

    public LootTableProvider(PackOutput output, Set<ResourceKey<LootTable>> requiredTables, List<SubProviderEntry> subProviders, CompletableFuture<HolderLookup.Provider> registries) {
        this.pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "loot_table");
        this.requiredTables = requiredTables;
        this.subProviders = subProviders;
        this.registries = registries;
    }

    /**
     * Runs at once and writes the files itself, where Minecraft's run takes a CachedOutput and
     * returns a CompletableFuture.
     */
    @Override
    public void run() throws IOException {
        HolderLookup.Provider lookup = registries.join();
        Map<ResourceKey<LootTable>, LootTable.Builder> tables = new LinkedHashMap<>();
        // A table given twice keeps the later builder here, where Minecraft's provider throws on a
        // duplicate.
        for (SubProviderEntry entry : subProviders)
            entry.provider().apply(lookup).generate((key, table) -> tables.put(key, table.setParamSet(entry.paramSet())));
        for (ResourceKey<LootTable> key : requiredTables)
            if (!tables.containsKey(key)) throw new IllegalStateException("Missing built-in table: " + key.identifier());
        for (Map.Entry<ResourceKey<LootTable>, LootTable.Builder> e : tables.entrySet())
            DataProvider.saveStable(e.getValue().toJson(), pathProvider.json(e.getKey().identifier()));
    }

    public record SubProviderEntry(Function<HolderLookup.Provider, LootTableSubProvider> provider, ContextKeySet paramSet) {
    }
}
