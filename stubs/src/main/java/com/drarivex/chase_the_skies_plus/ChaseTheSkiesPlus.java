// Stand-in for the chase_the_skies_plus mod's entry class: attaches its registers to its mod bus.
package com.drarivex.chase_the_skies_plus;

import com.drarivex.chase_the_skies_plus.core.BlockRegistry;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("chase_the_skies_plus")
public class ChaseTheSkiesPlus {
    public ChaseTheSkiesPlus(IEventBus modEventBus) {
        BlockRegistry.BLOCKS.register(modEventBus);
        BlockRegistry.ITEMS.register(modEventBus);
    }
}
