// Stand-in for Minecraft's RegistryAccess: every registry, looked up by its key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface RegistryAccess {
    RegistryAccess INSTANCE = new RegistryAccess() {
    };

    default <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
        @SuppressWarnings("unchecked")
        Registry<T> registry = (Registry<T>) Registry.byKey((ResourceKey) key);
        return registry;
    }
}
