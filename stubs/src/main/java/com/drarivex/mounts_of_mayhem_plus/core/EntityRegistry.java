// Stand-in for the mounts_of_mayhem_plus mod's EntityRegistry: the sunken type and its attributes.
package com.drarivex.mounts_of_mayhem_plus.core;

import com.drarivex.mounts_of_mayhem_plus.common.entity.sunken.SunkenEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EntityRegistry {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(Registries.ENTITY_TYPE, "mounts_of_mayhem_plus");

    public static final DeferredHolder<EntityType<?>, EntityType<SunkenEntity>> SUNKEN = ENTITY_TYPES.register("sunken",
            () -> EntityType.Builder.of(SunkenEntity::new, MobCategory.MONSTER).sized(0.6F, 1.99F)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "sunken"))));

    public static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(SUNKEN.get(), SunkenEntity.createAttributes().build());
    }
}
