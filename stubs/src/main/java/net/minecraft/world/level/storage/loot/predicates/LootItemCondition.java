// Stand-in for Minecraft's LootItemCondition: a loot condition, written as
// {"condition": <type>, ...}.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

public interface LootItemCondition {
    interface Builder {
        JsonObject toJson();
    }
}
