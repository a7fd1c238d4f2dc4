// Stand-in for the tricky_trials mod's entity registry: the molten type and its attributes.
package com.drarivex.tricky_trials.core;

import com.drarivex.tricky_trials.common.entity.MoltenEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class TTEntityRegistry {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(Registries.ENTITY_TYPE, "tricky_trials");

    public static final DeferredHolder<EntityType<?>, EntityType<MoltenEntity>> MOLTEN = ENTITY_TYPES.register("molten",
            () -> EntityType.Builder.of(MoltenEntity::new, MobCategory.MONSTER).sized(0.6F, 1.99F)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("tricky_trials", "molten"))));

    public static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(MOLTEN.get(), MoltenEntity.createAttributes().build());
    }
}
