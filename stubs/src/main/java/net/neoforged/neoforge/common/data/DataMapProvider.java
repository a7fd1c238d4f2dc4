// Stand-in for NeoForge's DataMapProvider: the data map entries a mod adds, written to
// data/<namespace>/data_maps/<registry>/<path>.json once the lookup is ready.
package net.neoforged.neoforge.common.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mojang.serialization.MapCodec;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.conditions.ICondition;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.datamaps.DataMapType;

public abstract class DataMapProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<DataMapType<?, ?>, Builder<?, ?>> builders = new LinkedHashMap<>();

    protected DataMapProvider(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        this.output = packOutput;
        this.lookupProvider = lookupProvider;
    }

    protected abstract void gather(HolderLookup.Provider provider);

    @SuppressWarnings("unchecked")
    public <T, R> Builder<T, R> builder(DataMapType<R, T> type) {
        return (Builder<T, R>) builders.computeIfAbsent(type, t -> new Builder<>(type));
    }

    @Override
    public void run() throws IOException {
        gather(lookupProvider.join());
        for (Builder<?, ?> builder : builders.values()) {
            DataMapType<?, ?> type = builder.type;
            // Only the registry's path names the folder, so two registries with the same path but
            // different namespaces share one folder. NeoForge puts a non-minecraft registry's
            // namespace into the folder path as well.
            PackOutput.PathProvider paths = output.createPathProvider(PackOutput.Target.DATA_PACK, "data_maps/" + type.registryKey().identifier().getPath());
            JsonObject file = new JsonObject();
            file.add("values", builder.values);
            DataProvider.saveStable(file, paths.json(type.id()));
        }
    }

    /** The entries of one data map, by the id of the registry entry they attach to. */
    public static class Builder<T, R> {
        private final DataMapType<R, T> type;
        private final JsonObject values = new JsonObject();

        Builder(DataMapType<R, T> type) {
            this.type = type;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public Builder<T, R> add(Holder<R> object, T value, boolean replace, ICondition... conditions) {
            JsonObject entry = new JsonObject();
            if (conditions.length > 0) {
                JsonArray list = new JsonArray();
                for (ICondition condition : conditions) {
                    JsonObject c = new JsonObject();
                    c.addProperty("type", NeoForgeRegistries.CONDITION_SERIALIZERS.getKey(condition.codec()).toString());
                    ((MapCodec) condition.codec()).encode(condition, c);
                    list.add(c);
                }
                entry.add("neoforge:conditions", list);
            }
            entry.addProperty("replace", replace);
            entry.add("value", type.codec().encode(value));
            values.add(Registry.byKey(type.registryKey()).getKey(object.value()).toString(), entry);
            return this;
        }
    }
}
