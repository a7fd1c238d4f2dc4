// Stand-in for Minecraft's ExplosionCondition: the drop survives an explosion by chance.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

public class ExplosionCondition {
    public static LootItemCondition.Builder survivesExplosion() {
        return () -> {
            JsonObject json = new JsonObject();
            json.addProperty("condition", "minecraft:survives_explosion");
            return json;
        };
    }
}
