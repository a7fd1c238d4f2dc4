// Stand-in for Minecraft's Holder: a reference to a registry value.
package net.minecraft.core;

import net.minecraft.tags.TagKey;

public interface Holder<T> {
    T value();

    /** True when the value is in the tag, read from the tag files of the tag's registry. */
    default boolean is(TagKey<T> tag) {
        return Registry.byKey(tag.registry()).isIn(tag, value());
    }

    static <T> Holder<T> direct(T value) {
        return () -> value;
    }

    class Reference<T> implements Holder<T> {
        private final Registry<T> registry;
        private final T value;

        Reference(Registry<T> registry, T value) {
            this.registry = registry;
            this.value = value;
        }

        @Override
        public T value() {
            return value;
        }

        @Override
        public boolean is(TagKey<T> tag) {
            return registry.isIn(tag, value);
        }

        public net.minecraft.resources.ResourceKey<T> key() {
            return net.minecraft.resources.ResourceKey.create(registry.key(), registry.getKey(value));
        }
    }
}
