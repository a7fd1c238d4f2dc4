// Stand-in for DataFixerUpper's MapCodec: reads and writes fields of a JSON object.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;
import java.util.function.Supplier;

public abstract class MapCodec<A> {
    public abstract DataResult<A> decode(JsonObject map);

    /**
     * Writes straight into the given object and cannot report failure, unlike DataFixerUpper,
     * where encode takes DynamicOps and returns a RecordBuilder that can hold errors.
     */
    public abstract void encode(A value, JsonObject map);

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return RecordCodecBuilder.of(getter, this);
    }

    /** The whole-object codec of this map codec. */
    public Codec<A> codec() {
        MapCodec<A> self = this;
        return Codec.of(e -> e.isJsonObject() ? self.decode(e.getAsJsonObject()) : DataResult.error(() -> "Not an object: " + e), value -> {
            JsonObject o = new JsonObject();
            self.encode(value, o);
            return o;
        });
    }

    public static <A> MapCodec<A> field(String name, Codec<A> codec) {
        return new MapCodec<>() {
            @Override
            public DataResult<A> decode(JsonObject map) {
                JsonElement e = map.get(name);
                return e == null ? DataResult.error(() -> "No key " + name) : codec.decode(e);
            }

            @Override
            public void encode(A value, JsonObject map) {
                map.add(name, codec.encode(value));
            }
        };
    }

    /** A codec with no fields, always giving the supplied value. */
    public static <A> MapCodec<A> unit(Supplier<A> value) {
        return new MapCodec<>() {
            @Override
            public DataResult<A> decode(JsonObject map) {
                return DataResult.success(value.get());
            }

            @Override
            public void encode(A v, JsonObject map) {
            }
        };
    }
}
