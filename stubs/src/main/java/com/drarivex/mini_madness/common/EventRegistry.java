// Stand-in for the mini_madness mod's EventRegistry: when the golden wither rose may be used on an
// animal.
package com.drarivex.mini_madness.common;

import com.drarivex.mini_madness.core.BlockRegistry;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.ItemStack;

public class EventRegistry {
    /** The golden wither rose, when the flag holds and the animal shows no age-lock particles. */
    public static boolean canUseGoldenRose(ItemStack stack, boolean flag, int ageLockParticleTimer, Animal animal) {
        return stack.is(BlockRegistry.GOLDEN_WITHER_ROSE.get().asItem()) && flag && ageLockParticleTimer == 0;
    }
}
