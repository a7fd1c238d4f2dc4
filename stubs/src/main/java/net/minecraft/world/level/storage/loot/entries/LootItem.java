// Stand-in for Minecraft's LootItem: a loot entry dropping one item, with its functions and
// conditions.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class LootItem {
    public static Builder lootTableItem(ItemLike item) {
        return new Builder(item);
    }

    public static class Builder {
        private final ItemLike item;
        private final List<LootItemFunction.Builder> functions = new ArrayList<>();
        private final List<LootItemCondition.Builder> conditions = new ArrayList<>();

        Builder(ItemLike item) {
            this.item = item;
        }

        public Builder apply(LootItemFunction.Builder function) {
            functions.add(function);
            return this;
        }

        public Builder when(LootItemCondition.Builder condition) {
            conditions.add(condition);
            return this;
        }

        /**
         * Writes no weight or quality, since this builder cannot set them as Minecraft's entry
         * builder can.
         */
        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("type", "minecraft:item");
            json.addProperty("name", BuiltInRegistries.ITEM.getKey(item.asItem()).toString());
            if (!functions.isEmpty()) {
                JsonArray list = new JsonArray();
                functions.forEach(f -> list.add(f.toJson()));
                json.add("functions", list);
            }
            if (!conditions.isEmpty()) {
                JsonArray list = new JsonArray();
                conditions.forEach(c -> list.add(c.toJson()));
                json.add("conditions", list);
            }
            return json;
        }
    }
}
