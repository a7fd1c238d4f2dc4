// Stand-in for the ambient_expanded mod's EntityRegistry: the cluckshroom type and its
// attributes.
package com.ambient_expanded.registry;

import com.ambient_expanded.common.entities.CluckshroomEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EntityRegistry {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(Registries.ENTITY_TYPE, "ambient_expanded");

    public static final DeferredHolder<EntityType<?>, EntityType<CluckshroomEntity>> CLUCKSHROOM = ENTITY_TYPES.register("cluckshroom",
            () -> EntityType.Builder.of(CluckshroomEntity::new, MobCategory.CREATURE).sized(0.4F, 0.7F)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("ambient_expanded", "cluckshroom"))));

    public static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(CLUCKSHROOM.get(), CluckshroomEntity.createAttributes().build());
    }
}
