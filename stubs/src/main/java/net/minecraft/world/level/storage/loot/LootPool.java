// Stand-in for Minecraft's LootPool: rolls over its entries, when its conditions hold.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public class LootPool {
    public static Builder lootPool() {
        return new Builder();
    }

    public static class Builder {
        private ConstantValue rolls = ConstantValue.exactly(1.0F);
        private final List<LootItem.Builder> entries = new ArrayList<>();
        private final List<LootItemCondition.Builder> conditions = new ArrayList<>();

        public Builder setRolls(ConstantValue rolls) {
            this.rolls = rolls;
            return this;
        }

        public Builder add(LootItem.Builder entry) {
            entries.add(entry);
            return this;
        }

        public Builder when(LootItemCondition.Builder condition) {
            conditions.add(condition);
            return this;
        }

        /**
         * Writes no bonus_rolls field, which Minecraft's pool output includes, and its builder
         * offers no setBonusRolls or apply.
         */
        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("rolls", rolls.value());
            JsonArray list = new JsonArray();
            entries.forEach(e -> list.add(e.toJson()));
            json.add("entries", list);
            if (!conditions.isEmpty()) {
                JsonArray cs = new JsonArray();
                conditions.forEach(c -> cs.add(c.toJson()));
                json.add("conditions", cs);
            }
            return json;
        }
    }
}
