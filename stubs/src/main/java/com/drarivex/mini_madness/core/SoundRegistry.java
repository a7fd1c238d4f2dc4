// Stand-in for the mini_madness mod's SoundRegistry: the golden wither rose's sound.
package com.drarivex.mini_madness.core;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SoundRegistry {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(Registries.SOUND_EVENT, "mini_madness");

    public static final DeferredHolder<SoundEvent, SoundEvent> GOLDEN_WITHER_ROSE_USE = SOUND_EVENTS.register("golden_wither_rose_use",
            () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("mini_madness", "golden_wither_rose_use")));
}
