// Stand-in for Minecraft's LootTable: its pools, its kind, and the NeoForge conditions under which
// the table loads (written with each condition's registered type id).
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mojang.serialization.MapCodec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.context.ContextKeySet;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.neoforge.common.conditions.ICondition;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class LootTable {
    public static Builder lootTable() {
        return new Builder();
    }

    public static class Builder {
        private final List<LootPool.Builder> pools = new ArrayList<>();
        private final List<ICondition> conditions = new ArrayList<>();
        private ContextKeySet paramSet;

        public Builder withPool(LootPool.Builder pool) {
            pools.add(pool);
            return this;
        }

        public Builder withConditions(List<ICondition> conditions) {
            this.conditions.addAll(conditions);
            return this;
        }

        public Builder setParamSet(ContextKeySet paramSet) {
            this.paramSet = paramSet;
            return this;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public JsonObject toJson() {
            // Writes no random_sequence or table functions; Minecraft's table builder can set both
            // through setRandomSequence and apply.
            JsonObject json = new JsonObject();
            if (!conditions.isEmpty()) {
                JsonArray list = new JsonArray();
                for (ICondition condition : conditions) {
                    JsonObject c = new JsonObject();
                    c.addProperty("type", NeoForgeRegistries.CONDITION_SERIALIZERS.getKey(condition.codec()).toString());
                    ((MapCodec) condition.codec()).encode(condition, c);
                    list.add(c);
                }
                json.add("neoforge:conditions", list);
            }
            if (paramSet != null) json.addProperty("type", LootContextParamSets.REGISTRY.inverse().get(paramSet).toString());
            JsonArray list = new JsonArray();
            pools.forEach(p -> list.add(p.toJson()));
            json.add("pools", list);
            return json;
        }
    }
}
