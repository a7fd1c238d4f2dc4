// Stand-in for the ambient_expanded mod's entry class: attaches its registers to its mod bus.
package com.ambient_expanded;

import com.ambient_expanded.registry.BlockRegistry;
import com.ambient_expanded.registry.EntityRegistry;
import com.ambient_expanded.registry.ItemRegistry;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("ambient_expanded")
public class AmbientExpanded {
    public AmbientExpanded(IEventBus modEventBus) {
        BlockRegistry.BLOCKS.register(modEventBus);
        ItemRegistry.ITEMS.register(modEventBus);
        EntityRegistry.ENTITY_TYPES.register(modEventBus);
        modEventBus.addListener(EntityRegistry::registerAttributes);
    }
}
