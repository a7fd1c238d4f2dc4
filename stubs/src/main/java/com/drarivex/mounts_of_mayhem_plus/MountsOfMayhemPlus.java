// Stand-in for the mounts_of_mayhem_plus mod's entry class: attaches its registers to its mod bus.
package com.drarivex.mounts_of_mayhem_plus;

import com.drarivex.mounts_of_mayhem_plus.core.EntityRegistry;
import com.drarivex.mounts_of_mayhem_plus.core.ItemRegistry;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("mounts_of_mayhem_plus")
public class MountsOfMayhemPlus {
    public MountsOfMayhemPlus(IEventBus modEventBus) {
        ItemRegistry.ITEMS.register(modEventBus);
        EntityRegistry.ENTITY_TYPES.register(modEventBus);
        modEventBus.addListener(EntityRegistry::registerAttributes);
    }
}
