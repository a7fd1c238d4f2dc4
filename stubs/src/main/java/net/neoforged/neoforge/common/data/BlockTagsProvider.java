// Stand-in for NeoForge's BlockTagsProvider: the block tags a mod adds, written to
// data/<namespace>/tags/block/<path>.json once the lookup is ready.
package net.neoforged.neoforge.common.data;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.TagAppender;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public abstract class BlockTagsProvider implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<TagKey<Block>, TagAppender<Block>> tags = new LinkedHashMap<>();

    /**
     * The modId argument is dropped in this stub, while NeoForge's provider keeps it.
     */
    public BlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId) {
        this.pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "tags/block");
        this.lookupProvider = lookupProvider;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    protected TagAppender<Block> tag(TagKey<Block> tag) {
        return tags.computeIfAbsent(tag, t -> new TagAppender<>(BuiltInRegistries.BLOCK::getKey));
    }

    /**
     * This run blocks on the lookup with join and writes each file before returning, where
     * NeoForge's returns a future and writes through a cache.
     */
    @Override
    public void run() throws IOException {
        addTags(lookupProvider.join());
        for (Map.Entry<TagKey<Block>, TagAppender<Block>> e : tags.entrySet())
            DataProvider.saveStable(e.getValue().toJson(), pathProvider.json(e.getKey().location()));
    }
}
