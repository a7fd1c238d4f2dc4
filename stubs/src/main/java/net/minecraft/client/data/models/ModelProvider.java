// Stand-in for Minecraft's ModelProvider: collects the blockstates, models and item models the
// subclass registers and writes them to assets/<namespace>/blockstates, models and items.
package net.minecraft.client.data.models;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.data.models.blockstates.BlockModelDefinitionGenerator;
import net.minecraft.client.data.models.model.ModelInstance;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public abstract class ModelProvider implements DataProvider {
    private final PackOutput output;

    public ModelProvider(PackOutput output, String modId) {
        this.output = output;
    }

    protected abstract void registerModels(BlockModelGenerators blockModels, ItemModelGenerators itemModels);

    @Override
    public void run() throws IOException {
        Map<Block, BlockModelDefinitionGenerator> blockStates = new LinkedHashMap<>();
        Map<Identifier, ModelInstance> models = new LinkedHashMap<>();
        Map<Item, Identifier> items = new LinkedHashMap<>();
        ItemModelOutput itemOutput = new ItemModelOutput() {
            @Override
            public void accept(Item item, Identifier model) {
                // A repeated key silently replaces the earlier entry here; Minecraft's collectors
                // throw on a duplicate item model.
                items.put(item, model);
            }

            @Override
            public void copy(Item from, Item to) {
                // Looks up from at once, so from must be accepted first; Minecraft records the
                // copy and resolves it after registration.
                items.put(to, items.get(from));
            }
        };
        registerModels(new BlockModelGenerators(g -> blockStates.put(g.block(), g), itemOutput, models::put), new ItemModelGenerators(itemOutput, models::put));

        PackOutput.PathProvider blockStatePaths = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "blockstates");
        PackOutput.PathProvider modelPaths = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "models");
        PackOutput.PathProvider itemPaths = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "items");
        for (Map.Entry<Block, BlockModelDefinitionGenerator> e : blockStates.entrySet())
            DataProvider.saveStable(e.getValue().create(), blockStatePaths.json(BuiltInRegistries.BLOCK.getKey(e.getKey())));
        for (Map.Entry<Identifier, ModelInstance> e : models.entrySet())
            DataProvider.saveStable(e.getValue().get(), modelPaths.json(e.getKey()));
        // Only items given a model are written; Minecraft also makes a default model for block
        // items left without one.
        for (Map.Entry<Item, Identifier> e : items.entrySet()) {
            JsonObject model = new JsonObject();
            model.addProperty("type", "minecraft:model");
            model.addProperty("model", e.getValue().toString());
            JsonObject json = new JsonObject();
            json.add("model", model);
            DataProvider.saveStable(json, itemPaths.json(BuiltInRegistries.ITEM.getKey(e.getKey())));
        }
    }
}
