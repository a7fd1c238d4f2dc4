// Stand-in for the ambient_expanded mod's VariantRegistry: the cluckshroom variants red and
// brown, under their registry key.
package com.ambient_expanded.registry;

import com.ambient_expanded.common.entities.CluckshroomVariant;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class VariantRegistry {
    public static final ResourceKey<Registry<CluckshroomVariant>> CLUCKSHROOM_VARIANT_REGISTRY_KEY = ResourceKey.createRegistryKey(Identifier.fromNamespaceAndPath("ambient_expanded", "cluckshroom_variant"));
    public static final Registry<CluckshroomVariant> CLUCKSHROOM_VARIANTS = new Registry<>(CLUCKSHROOM_VARIANT_REGISTRY_KEY, null);

    static {
        register("red");
        register("brown");
    }

    private static void register(String name) {
        CLUCKSHROOM_VARIANTS.register(Identifier.fromNamespaceAndPath("ambient_expanded", name),
                new CluckshroomVariant(Identifier.fromNamespaceAndPath("ambient_expanded", "textures/entity/cluckshroom/" + name + "_cluckshroom.png")));
    }
}
