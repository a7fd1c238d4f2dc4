// Stand-in for Minecraft's SetItemCountFunction: sets the stack's count, when its conditions hold.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public class SetItemCountFunction {
    /**
     * Only a ConstantValue count is accepted here, unlike Minecraft, where setCount takes any
     * NumberProvider, such as a uniform range.
     */
    public static Builder setCount(ConstantValue count) {
        return new Builder(count);
    }

    public static class Builder implements LootItemFunction.Builder {
        private final ConstantValue count;
        private final List<LootItemCondition.Builder> conditions = new ArrayList<>();

        Builder(ConstantValue count) {
            this.count = count;
        }

        public Builder when(LootItemCondition.Builder condition) {
            conditions.add(condition);
            return this;
        }

        @Override
        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("function", "minecraft:set_count");
            json.addProperty("count", count.value());
            if (!conditions.isEmpty()) {
                JsonArray list = new JsonArray();
                conditions.forEach(c -> list.add(c.toJson()));
                json.add("conditions", list);
            }
            return json;
        }
    }
}
