// Stand-in for DataFixerUpper's RecordCodecBuilder: a field read by a getter, and the grouping of
// one or two fields into a map codec for a record-like type.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
    private final Function<O, F> getter;
    private final MapCodec<F> codec;

    private RecordCodecBuilder(Function<O, F> getter, MapCodec<F> codec) {
        this.getter = getter;
        this.codec = codec;
    }

    public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, MapCodec<F> codec) {
        return new RecordCodecBuilder<>(getter, codec);
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) {
        RecordCodecBuilder<O, O> built = builder.apply(new Instance<>());
        return built.codec;
    }

    /**
     * Only groups of one or two fields exist here, unlike DataFixerUpper's Instance, which groups
     * up to sixteen.
     */
    public static final class Instance<O> {
        public <F1> P1<O, F1> group(RecordCodecBuilder<O, F1> f1) {
            return new P1<>(f1);
        }

        public <F1, F2> P2<O, F1, F2> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2) {
            return new P2<>(f1, f2);
        }
    }

    public record P1<O, F1>(RecordCodecBuilder<O, F1> f1) {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function<F1, O> ctor) {
            return new RecordCodecBuilder<>(Function.identity(), new MapCodec<>() {
                @Override
                public DataResult<O> decode(JsonObject map) {
                    return f1.codec.decode(map).map(ctor);
                }

                @Override
                public void encode(O value, JsonObject map) {
                    f1.codec.encode(f1.getter.apply(value), map);
                }
            });
        }
    }

    public record P2<O, F1, F2>(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2) {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, BiFunction<F1, F2, O> ctor) {
            return new RecordCodecBuilder<>(Function.identity(), new MapCodec<>() {
                @Override
                public DataResult<O> decode(JsonObject map) {
                    // Stops at the first field that fails, so only that error is given, while
                    // DataFixerUpper's builder decodes every field and joins their errors.
                    return f1.codec.decode(map).flatMap(a -> f2.codec.decode(map).map(b -> ctor.apply(a, b)));
                }

                @Override
                public void encode(O value, JsonObject map) {
                    f1.codec.encode(f1.getter.apply(value), map);
                    f2.codec.encode(f2.getter.apply(value), map);
                }
            });
        }
    }
}
