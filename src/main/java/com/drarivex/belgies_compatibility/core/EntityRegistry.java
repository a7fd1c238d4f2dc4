/*
 * Registers four baby mob types in the belgies_compatibility namespace. Each type is registered
 * only when mini_madness and one specific companion mod are both loaded. The static block fills
 * the supplier fields when the class loads. The client and common event handlers later call get()
 * on those fields behind the same ModList checks. Each check must stay identical in all three
 * places, or a handler would call get() on a field left null.
 */
package com.drarivex.belgies_compatibility.core;

import com.drarivex.belgies_compatibility.common.babyCloaked.BabyCloakedEntity;
import com.drarivex.belgies_compatibility.common.babyCloaked.BabyCloakedModel;
import com.drarivex.belgies_compatibility.common.babyCloaked.BabyCloakedRenderer;
import com.drarivex.belgies_compatibility.common.babyGardenSpider.BabyGardenSpiderEntity;
import com.drarivex.belgies_compatibility.common.babyGardenSpider.BabyGardenSpiderModel;
import com.drarivex.belgies_compatibility.common.babyGardenSpider.BabyGardenSpiderRenderer;
import com.drarivex.belgies_compatibility.common.babyMolten.BabyMoltenEntity;
import com.drarivex.belgies_compatibility.common.babyMolten.BabyMoltenRenderer;
import com.drarivex.belgies_compatibility.common.babySunken.BabySunkenEntity;
import com.drarivex.belgies_compatibility.common.babySunken.BabySunkenRenderer;

import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EntityRegistry {
    /**
     * Entries are queued on this register, and their EntityType objects are built only when the
     * register itself runs.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY = DeferredRegister.create(Registries.ENTITY_TYPE, "belgies_compatibility");
    /**
     * Each of these suppliers stays null when its mod pair is missing, so any reader must test the
     * same ModList condition before calling get().
     */
    public static Supplier<EntityType<BabyCloakedEntity>> BABY_CLOAKED;
    public static Supplier<EntityType<BabyMoltenEntity>> BABY_MOLTEN;
    public static Supplier<EntityType<BabySunkenEntity>> BABY_SUNKEN;
    public static Supplier<EntityType<BabyGardenSpiderEntity>> BABY_GARDEN_SPIDER;

    static {
        // Only the pair mini_madness plus creaking_expanded enables this entry.
        if (ModList.get().isLoaded("mini_madness") && ModList.get().isLoaded("creaking_expanded")) {
            // The builder lambda is stored, not run, until registration. All four types share a
            // 0.49 by 0.99 hitbox, eyes at 0.775, a client tracking range of 8, no loot table and
            // no spawning on peaceful difficulty.
            BABY_CLOAKED = ENTITY.register("baby_cloaked", () -> EntityType.Builder.of(BabyCloakedEntity::new, MobCategory.MONSTER).sized(0.49f, 0.99f).eyeHeight(0.775f).clientTrackingRange(8).noLootTable().notInPeaceful().build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("belgies_compatibility", "baby_cloaked"))));
        }
        if (ModList.get().isLoaded("mini_madness") && ModList.get().isLoaded("tricky_trials")) {
            BABY_MOLTEN = ENTITY.register("baby_molten", () -> EntityType.Builder.of(BabyMoltenEntity::new, MobCategory.MONSTER).sized(0.49f, 0.99f).eyeHeight(0.775f).clientTrackingRange(8).noLootTable().notInPeaceful().build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("belgies_compatibility", "baby_molten"))));
        }
        if (ModList.get().isLoaded("mini_madness") && ModList.get().isLoaded("mounts_of_mayhem_plus")) {
            BABY_SUNKEN = ENTITY.register("baby_sunken", () -> EntityType.Builder.of(BabySunkenEntity::new, MobCategory.MONSTER).sized(0.49f, 0.99f).eyeHeight(0.775f).clientTrackingRange(8).noLootTable().notInPeaceful().build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("belgies_compatibility", "baby_sunken"))));
        }
        // This uses the same mod pair as the cloaked entry, so the two types are registered or
        // skipped together.
        if (ModList.get().isLoaded("mini_madness") && ModList.get().isLoaded("creaking_expanded")) {
            BABY_GARDEN_SPIDER = ENTITY.register("baby_garden_spider", () -> EntityType.Builder.of(BabyGardenSpiderEntity::new, MobCategory.MONSTER).sized(0.49f, 0.99f).eyeHeight(0.775f).clientTrackingRange(8).noLootTable().notInPeaceful().build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("belgies_compatibility", "baby_garden_spider"))));
        }
    }

    /**
     * This subscriber is limited to the client side, so renderer and model classes are only
     * referenced there.
     */
    @EventBusSubscriber(modid = "belgies_compatibility", value = Dist.CLIENT)
    public static class ClientModEvents {
        /**
         * BabySunkenRenderer passes this location to its base renderer, which finds the model
         * through the definition registered under the same key below.
         */
        public static ModelLayerLocation BABY_SKELETON = new ModelLayerLocation(Identifier.fromNamespaceAndPath("belgies_compatibility", "baby_skeleton"), "main");
        public static ModelLayerLocation BABY_SPIDER = new ModelLayerLocation(Identifier.fromNamespaceAndPath("belgies_compatibility", "baby_spider"), "main");

        /**
         * Binds a renderer factory to each entity type under the same conditions as the static
         * block, so get() is reached only for fields that were assigned.
         */
        @SubscribeEvent
        public static void registerEntityRenders(EntityRenderersEvent.RegisterRenderers event) {
            if (ModList.get().isLoaded("mini_madness") && ModList.get().isLoaded("creaking_expanded")) {
                event.registerEntityRenderer(BABY_CLOAKED.get(), BabyCloakedRenderer::new);
            }
            if (ModList.get().isLoaded("mini_madness") && ModList.get().isLoaded("tricky_trials")) {
                event.registerEntityRenderer(BABY_MOLTEN.get(), BabyMoltenRenderer::new);
            }
            if (ModList.get().isLoaded("mini_madness") && ModList.get().isLoaded("mounts_of_mayhem_plus")) {
                event.registerEntityRenderer(BABY_SUNKEN.get(), BabySunkenRenderer::new);
            }
            if (ModList.get().isLoaded("mini_madness") && ModList.get().isLoaded("creaking_expanded")) {
                event.registerEntityRenderer(BABY_GARDEN_SPIDER.get(), BabyGardenSpiderRenderer::new);
            }
        }
        /**
         * These two layers are registered with no mod checks, so they exist even when none of the
         * baby types do.
         */
        @SubscribeEvent
        public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
            // The baby skeleton layer reuses the cloaked model's body layer with zero cube
            // deformation.
            event.registerLayerDefinition(BABY_SKELETON, () -> BabyCloakedModel.createBodyLayer(new CubeDeformation(0.0F)));
            event.registerLayerDefinition(BABY_SPIDER, BabyGardenSpiderModel::createBabyBodyLayer);
        }

    }

    /**
     * No side is given, so these handlers subscribe on both client and server. Each registered
     * living type gets its attribute map from them.
     */
    @EventBusSubscriber(modid = "belgies_compatibility")
    public static class Register {
        @SubscribeEvent
        public static void registerAttributes(EntityAttributeCreationEvent event) {
            // Each put pairs a type with the map built by its class's createAttributes. For the
            // baby sunken, that map is the parent's attributes with movement speed overridden.
            if (ModList.get().isLoaded("mini_madness") && ModList.get().isLoaded("creaking_expanded")) {
                event.put(BABY_CLOAKED.get(), BabyCloakedEntity.createAttributes().build());
            }
            if (ModList.get().isLoaded("mini_madness") && ModList.get().isLoaded("tricky_trials")) {
                event.put(BABY_MOLTEN.get(), BabyMoltenEntity.createAttributes().build());
            }
            if (ModList.get().isLoaded("mini_madness") && ModList.get().isLoaded("mounts_of_mayhem_plus")) {
                event.put(BABY_SUNKEN.get(), BabySunkenEntity.createAttributes().build());
            }
            if (ModList.get().isLoaded("mini_madness") && ModList.get().isLoaded("creaking_expanded")) {
                event.put(BABY_GARDEN_SPIDER.get(), BabyGardenSpiderEntity.createAttributes().build());
            }
        }

    }
}
