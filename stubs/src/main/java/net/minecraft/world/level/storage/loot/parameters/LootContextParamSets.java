// Stand-in for Minecraft's LootContextParamSets: the loot table kinds, by the "type" id their
// tables are written with.
package net.minecraft.world.level.storage.loot.parameters;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import net.minecraft.resources.Identifier;
import net.minecraft.util.context.ContextKeySet;

public class LootContextParamSets {
    public static final BiMap<Identifier, ContextKeySet> REGISTRY = HashBiMap.create();
    public static final ContextKeySet BLOCK = register("block");

    private static ContextKeySet register(String name) {
        ContextKeySet set = new ContextKeySet();
        REGISTRY.put(Identifier.withDefaultNamespace(name), set);
        return set;
    }
}
