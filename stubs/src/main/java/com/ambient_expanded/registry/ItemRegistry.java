// Stand-in for the ambient_expanded mod's ItemRegistry: the red and white eggs (and, through
// BlockRegistry, the block items).
package com.ambient_expanded.registry;

import com.ambient_expanded.common.items.RedEggItem;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ItemRegistry {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("ambient_expanded");

    public static final DeferredItem<RedEggItem> RED_EGG = ITEMS.register("red_egg", () -> new RedEggItem(new Item.Properties()));
    public static final DeferredItem<RedEggItem> WHITE_EGG = ITEMS.register("white_egg", () -> new RedEggItem(new Item.Properties()));
}
