package com.drarivex.belgies_compatibility;

import com.drarivex.belgies_compatibility.common.CustomHeatedTitanium;
import com.drarivex.belgies_compatibility.common.EventsRegistry;
import com.drarivex.belgies_compatibility.core.BlockRegistry;
import com.drarivex.belgies_compatibility.core.EntityRegistry;
import com.drarivex.belgies_compatibility.events.GardenAwakensPlusEvents;
import com.drarivex.belgies_compatibility.events.GlideTheGlobeEvents;
import com.drarivex.belgies_compatibility.events.MiniMadnessEvents;
import com.drarivex.belgies_compatibility.events.MountsAndMonstersEvents;
import com.drarivex.belgies_compatibility.events.TrailsAndTalesPlusEvents;
import com.drarivex.belgies_compatibility.events.TrickyTrialsPlusEvents;
import com.google.common.collect.BiMap;
import com.mojang.logging.LogUtils;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AddPackFindersEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

/**
 * Main mod entry point. Everything here runs on both sides; the client-only half is
 * BelgiesCompatibilityClient, registered under the same mod id.
 */
@Mod(BelgiesCompatibility.MODID)
public class BelgiesCompatibility {


    // Define mod id in a common place for everything to reference
    public static final String MODID = "belgies_compatibility";

    // Directly reference a slf4j logger
    public static final Logger LOGGER = LogUtils.getLogger();

    // Create a Deferred Register to hold Items which will all be registered under the "belgies_compatibility" namespace
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("belgies_compatibility");

    // Create a Deferred Register to hold CreativeModeTabs which will all be registered under the "belgies_compatibility" namespace
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "belgies_compatibility");

    // Creates a creative tab with the id "belgies_compatibility:example_tab" showing every item of this mod
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> EXAMPLE_TAB = CREATIVE_MODE_TABS.register("example_tab", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.belgies_compatibility")) //The language key for the title of your CreativeModeTab
            .icon(() -> Items.SADDLE.asItem().getDefaultInstance())
            .displayItems((parameters, output) -> {
                // Every entry in ITEMS lands in this tab, so registering an item in ITEMS is all
                // it takes to show it here. Nothing is filtered by which other mods are loaded.
                for (var item : ITEMS.getEntries())
                    output.accept(item.get());
            }).build());

    // The constructor for the mod class is the first code that is run when your mod is loaded.
    // FML will recognize some parameter types like IEventBus or ModContainer and pass them in automatically.
    public BelgiesCompatibility(IEventBus modEventBus, ModContainer modContainer) {
        // Register the commonSetup method for modloading
        modEventBus.addListener(this::commonSetup);
        // Pack finders are gathered on the mod bus, so this listener goes there rather than on
        // NeoForge.EVENT_BUS.
        modEventBus.addListener(this::addFeaturePacks);
        // Deferred registers must be attached to the mod bus during construction. Attaching them
        // after the registry events have fired would leave their entries unregistered.
        BlockRegistry.CONDITION.register(modEventBus);
        BlockRegistry.BLOCKS.register(modEventBus);
        EntityRegistry.ENTITY.register(modEventBus);
        // Register the Deferred Register to the mod event bus so items get registered
        ITEMS.register(modEventBus);
        // Register the Deferred Register to the mod event bus so tabs get registered
        CREATIVE_MODE_TABS.register(modEventBus);

        // Register ourselves for server and other game events we are interested in.
        // Note that this is necessary if and only if we want *this* class (BelgiesCompatibility) to respond directly to events.
        // Do not add this line if there are no @SubscribeEvent-annotated functions in this class, like onServerStarting() below.
        NeoForge.EVENT_BUS.register(this);

        // Register the creative tab contents listener
        modEventBus.addListener(this::addCreative);

        // Register our mod's ModConfigSpec so that FML can create and load the config file for us
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    /**
     * Game-bus listeners are added only when every mod a handler touches is loaded, and the
     * nesting encodes those pairs. For example, babySpawnsGA needs both creaking_expanded and
     * mini_madness. Each handler is added exactly once; adding it again under another check would
     * make it fire twice per event.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {
        if (ModList.get().isLoaded("trailsandtalesplus")) {
            NeoForge.EVENT_BUS.addListener(TrailsAndTalesPlusEvents::interactPitcherPod);
        }
        if (ModList.get().isLoaded("creaking_expanded")) {
            if (ModList.get().isLoaded("mini_madness")) {
                NeoForge.EVENT_BUS.addListener(GardenAwakensPlusEvents::babySpawnsGA);
                NeoForge.EVENT_BUS.addListener(GardenAwakensPlusEvents::FeedEventGA);
            }
            if (ModList.get().isLoaded("ambient_expanded")) {
                NeoForge.EVENT_BUS.addListener(GardenAwakensPlusEvents::ItemClick);
            }
        }
        // convertSoulBricks needs only chase_the_skies_plus. The GA and TT variants also need
        // their own mod.
        if (ModList.get().isLoaded("chase_the_skies_plus")) {
            NeoForge.EVENT_BUS.addListener(GlideTheGlobeEvents::convertSoulBricks);
            if (ModList.get().isLoaded("creaking_expanded")) {
                NeoForge.EVENT_BUS.addListener(GlideTheGlobeEvents::interactWaypointTotem);
                NeoForge.EVENT_BUS.addListener(GlideTheGlobeEvents::convertSoulBricksGA);
            }
            if (ModList.get().isLoaded("tricky_trials")) {
                NeoForge.EVENT_BUS.addListener(GlideTheGlobeEvents::convertSoulBricksTT);
            }
        }
        if (ModList.get().isLoaded("mini_madness")) {
            if (ModList.get().isLoaded("mounts_of_mayhem_plus")) {
                NeoForge.EVENT_BUS.addListener(MiniMadnessEvents::interactBaby);
            }
            if (ModList.get().isLoaded("ambient_expanded")) {
                NeoForge.EVENT_BUS.addListener(MiniMadnessEvents::placeCluckEggs);
            }
        }
        if (ModList.get().isLoaded("mounts_of_mayhem_plus") && ModList.get().isLoaded("mini_madness")) {
            NeoForge.EVENT_BUS.addListener(MountsAndMonstersEvents::FeedEvent);
            NeoForge.EVENT_BUS.addListener(MountsAndMonstersEvents::babySpawns);
        }
        if (ModList.get().isLoaded("tricky_trials")) {
            if (ModList.get().isLoaded("mini_madness")) {
                NeoForge.EVENT_BUS.addListener(TrickyTrialsPlusEvents::FeedEvent);
                NeoForge.EVENT_BUS.addListener(TrickyTrialsPlusEvents::babySpawns);
            }
            if (ModList.get().isLoaded("copper_age_plus")) {
                NeoForge.EVENT_BUS.addListener(EventsRegistry::revertHeat);
            }
        }
        // Add this mod's titanium blocks to the heating chain
        if (ModList.get().isLoaded("creaking_expanded")) {
            // enqueueWork runs the task on the main thread after the parallel setup phase, so the
            // shared map is never written from several setup threads at once.
            event.enqueueWork(() -> {
                try {
                    // Keys are the unheated blocks and values are their heated form. BiMap.put
                    // throws if a value is already bound to another key. That failure, or any
                    // other, is only logged, and the remaining puts in the same block are skipped.
                    BiMap<Object, Object> biMap = CustomHeatedTitanium.NEXT_BY_BLOCK.get();
                    biMap.put(BlockRegistry.TITANIUM_RESIN_LANTERN.get(), BlockRegistry.HEATED_TITANIUM_RESIN_LANTERN.get());
                } catch (Exception e) {
                    LOGGER.warn("Failed to inject data into Target Mod's map!");
                }
            });
        }
        // This uses its own task and try block, so a failure on the resin lantern entry above does
        // not stop these five entries.
        if (ModList.get().isLoaded("tricky_trials")) {
            event.enqueueWork(() -> {
                try {
                    BiMap<Object, Object> biMap = CustomHeatedTitanium.NEXT_BY_BLOCK.get();
                    biMap.put(BlockRegistry.TITANIUM_COPPER_LANTERN.get(), BlockRegistry.HEATED_TITANIUM_COPPER_LANTERN.get());
                    biMap.put(BlockRegistry.TITANIUM_WARM_LANTERN.get(), BlockRegistry.HEATED_TITANIUM_WARM_LANTERN.get());
                    biMap.put(BlockRegistry.TITANIUM_SOUL_LANTERN.get(), BlockRegistry.HEATED_TITANIUM_SOUL_LANTERN.get());
                    biMap.put(BlockRegistry.TITANIUM_PRESSURE_PLATE.get(), BlockRegistry.HEATED_TITANIUM_PRESSURE_PLATE.get());
                    biMap.put(BlockRegistry.TITANIUM_BUTTON.get(), BlockRegistry.HEATED_TITANIUM_BUTTON.get());
                } catch (Exception e) {
                    LOGGER.warn("Failed to inject data into Target Mod's map!");
                }
            });
        }
    }
    // Add the built-in resource pack with the old Tricky Trials textures
    public void addFeaturePacks(final AddPackFindersEvent event) {
        // Registered whether or not tricky_trials is loaded. The true flag keeps the pack always
        // active, and TOP places it above other packs so its textures win.
        event.addPackFinders(Identifier.fromNamespaceAndPath(BelgiesCompatibility.MODID, "assets/belgies_compatibility/resourcepacks/tricky_trials_replacement"),
                PackType.CLIENT_RESOURCES,
                Component.translatable("resourcePack.tricky_trials.old_textures"),
                PackSource.BUILT_IN,
                true,
                Pack.Position.TOP);
    }
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.FUNCTIONAL_BLOCKS && ModList.get().isLoaded("tricky_trials")) {
            if (ModList.get().isLoaded("copper_age_plus")) {
            }
        }
    }

    // You can use SubscribeEvent and let the Event Bus discover methods to call
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
    }
}
