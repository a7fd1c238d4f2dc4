// Stand-in for Minecraft's HolderLookup: the registries handed to data providers. The stand-in's
// providers read the built-in registries directly, so the lookup only needs to exist.
package net.minecraft.core;

public interface HolderLookup<T> {
    interface Provider {
        /** A lookup over the built-in registries, for the data run. */
        static Provider create() {
            return new Provider() {
            };
        }
    }
}
