// Stand-in for the creaking_expanded mod's EntityRegistry: the pale skeleton and pale spider types
// and their attributes.
package com.drarivex.creaking_expanded.registry;

import com.drarivex.creaking_expanded.entity.PaleSkeletonEntity;
import com.drarivex.creaking_expanded.entity.PaleSpiderEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EntityRegistry {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(Registries.ENTITY_TYPE, "creaking_expanded");

    public static final DeferredHolder<EntityType<?>, EntityType<PaleSkeletonEntity>> PALE_SKELETON = ENTITY_TYPES.register("pale_skeleton",
            () -> EntityType.Builder.of(PaleSkeletonEntity::new, MobCategory.MONSTER).sized(0.6F, 1.99F)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("creaking_expanded", "pale_skeleton"))));
    public static final DeferredHolder<EntityType<?>, EntityType<PaleSpiderEntity>> PALE_SPIDER = ENTITY_TYPES.register("pale_spider",
            () -> EntityType.Builder.of(PaleSpiderEntity::new, MobCategory.MONSTER).sized(1.4F, 0.9F)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("creaking_expanded", "pale_spider"))));

    public static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(PALE_SKELETON.get(), PaleSkeletonEntity.createAttributes().build());
        event.put(PALE_SPIDER.get(), PaleSpiderEntity.createAttributes().build());
    }
}
