// Stand-in for the trailsandtalesplus mod's entry class: attaches its registers to its mod bus.
package com.drarivex.trailsandtalesplus;

import com.drarivex.trailsandtalesplus.Objects.TTBlockRegistry;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("trailsandtalesplus")
public class TrailsAndTalesPlus {
    public TrailsAndTalesPlus(IEventBus modEventBus) {
        TTBlockRegistry.BLOCKS.register(modEventBus);
        TTBlockRegistry.ITEMS.register(modEventBus);
    }
}
