// Stand-in for DataFixerUpper's Codec, working on JSON (gson) only.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.function.Function;

public interface Codec<A> {
    Codec<Boolean> BOOL = of(e -> e.isJsonPrimitive() && e.getAsJsonPrimitive().isBoolean() ? DataResult.success(e.getAsBoolean()) : DataResult.error(() -> "Not a boolean: " + e), JsonPrimitive::new);
    Codec<String> STRING = of(e -> e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() ? DataResult.success(e.getAsString()) : DataResult.error(() -> "Not a string: " + e), JsonPrimitive::new);
    Codec<Integer> INT = of(e -> e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber() ? DataResult.success(e.getAsInt()) : DataResult.error(() -> "Not a number: " + e), JsonPrimitive::new);

    DataResult<A> decode(JsonElement json);

    JsonElement encode(A value);

    /**
     * Ignores ops and always reads a gson tree, unlike DataFixerUpper, whose parse reads any
     * format through the DynamicOps it is given.
     */
    default DataResult<A> parse(JsonOps ops, JsonElement json) {
        return decode(json);
    }

    default DataResult<JsonElement> encodeStart(JsonOps ops, A value) {
        return DataResult.success(encode(value));
    }

    default MapCodec<A> fieldOf(String name) {
        return MapCodec.field(name, this);
    }

    default <S> Codec<S> comapFlatMap(Function<? super A, DataResult<S>> to, Function<? super S, ? extends A> from) {
        Codec<A> self = this;
        return of(e -> self.decode(e).flatMap(to::apply), s -> self.encode(from.apply(s)));
    }

    static <A> Codec<A> of(Function<JsonElement, DataResult<A>> decoder, Function<A, JsonElement> encoder) {
        return new Codec<>() {
            @Override
            public DataResult<A> decode(JsonElement json) {
                return decoder.apply(json);
            }

            @Override
            public JsonElement encode(A value) {
                return encoder.apply(value);
            }
        };
    }
}
