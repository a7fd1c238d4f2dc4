package com.drarivex.belgies_compatibility;

import com.drarivex.belgies_compatibility.core.BlockRegistry;

import java.util.List;

import net.minecraft.client.color.block.BlockTintSources;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

// This class will not load on dedicated servers. Accessing client side code from here is safe.
@Mod(value = BelgiesCompatibility.MODID, dist = Dist.CLIENT)
// You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
@EventBusSubscriber(modid = BelgiesCompatibility.MODID, value = Dist.CLIENT)
public class BelgiesCompatibilityClient {
    /**
     * Only constructed on the physical client, so client-only classes can be referenced here.
     */
    public BelgiesCompatibilityClient(ModContainer container) {
        // Allows NeoForge to create a config screen for this mod's configs.
        // The config screen is accessed by going to the Mods screen > clicking on your mod > clicking on config.
        // Do not forget to add translations for your config options to the en_us.json file.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
    }
    @SubscribeEvent
    static void blockTints(RegisterColorHandlersEvent.BlockTintSources event) {
        // The foliage tint source is attached to PITCHERED_TALL_DANDELION only when both mods are
        // loaded; otherwise the block gets no tint source from here.
        if (ModList.get().isLoaded("trailsandtalesplus") && ModList.get().isLoaded("ambient_expanded")) {
            event.register(List.of(BlockTintSources.foliage()), BlockRegistry.PITCHERED_TALL_DANDELION.get());
        }
    }
}
