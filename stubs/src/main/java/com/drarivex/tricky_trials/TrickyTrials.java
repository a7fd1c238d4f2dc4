// Stand-in for the tricky_trials mod's entry class: attaches its registers to its mod bus.
package com.drarivex.tricky_trials;

import com.drarivex.tricky_trials.core.TTBlockRegistry;
import com.drarivex.tricky_trials.core.TTEntityRegistry;
import com.drarivex.tricky_trials.core.TTItemRegistry;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("tricky_trials")
public class TrickyTrials {
    public TrickyTrials(IEventBus modEventBus) {
        TTBlockRegistry.BLOCKS.register(modEventBus);
        TTItemRegistry.ITEMS.register(modEventBus);
        TTEntityRegistry.ENTITY_TYPES.register(modEventBus);
        modEventBus.addListener(TTEntityRegistry::registerAttributes);
    }
}
