// Stand-in for the ambient_expanded mod's CluckshroomEntity: an animal with a variant, red unless
// set.
package com.ambient_expanded.common.entities;

import com.ambient_expanded.registry.VariantRegistry;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public class CluckshroomEntity extends Animal {
    private Holder<CluckshroomVariant> variant = VariantRegistry.CLUCKSHROOM_VARIANTS.wrapAsHolder(
            VariantRegistry.CLUCKSHROOM_VARIANTS.getValue(Identifier.fromNamespaceAndPath("ambient_expanded", "red")));

    public CluckshroomEntity(EntityType<? extends CluckshroomEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return createMobAttributes();
    }

    public Holder<CluckshroomVariant> getVariant() {
        return variant;
    }

    public void setVariant(Holder<CluckshroomVariant> variant) {
        this.variant = variant;
    }
}
