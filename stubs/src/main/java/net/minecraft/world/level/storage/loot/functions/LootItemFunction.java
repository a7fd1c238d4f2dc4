// Stand-in for Minecraft's LootItemFunction: a change to the dropped stack, written as
// {"function": <type>, ...}.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

public interface LootItemFunction {
    interface Builder {
        JsonObject toJson();
    }
}
