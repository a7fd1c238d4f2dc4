// Stand-in for NeoForge's DataMapType: a data map's id, the registry it attaches to and the codec
// of its values.
package net.neoforged.neoforge.registries.datamaps;

import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public record DataMapType<R, T>(Identifier id, ResourceKey<? extends Registry<R>> registryKey, Codec<T> codec) {
}
