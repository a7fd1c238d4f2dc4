// Stand-in for the mini_madness mod's entry class: attaches its registers to its mod bus.
package com.drarivex.mini_madness;

import com.drarivex.mini_madness.core.BlockRegistry;
import com.drarivex.mini_madness.core.SoundRegistry;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("mini_madness")
public class MiniMadness {
    public MiniMadness(IEventBus modEventBus) {
        BlockRegistry.BLOCKS.register(modEventBus);
        BlockRegistry.ITEMS.register(modEventBus);
        SoundRegistry.SOUND_EVENTS.register(modEventBus);
    }
}
