// Stand-in for Minecraft's ApplyExplosionDecay: an explosion destroys part of the stack.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

public class ApplyExplosionDecay {
    public static LootItemFunction.Builder explosionDecay() {
        return () -> {
            JsonObject json = new JsonObject();
            json.addProperty("function", "minecraft:explosion_decay");
            return json;
        };
    }
}
