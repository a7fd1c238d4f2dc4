// Stand-in for the mounts_of_mayhem_plus mod's ItemRegistry: the sunken spawn egg.
package com.drarivex.mounts_of_mayhem_plus.core;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ItemRegistry {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("mounts_of_mayhem_plus");

    /**
     * A plain Item in this stub, so using it spawns no sunken, unlike Minecraft's SpawnEggItem.
     */
    public static final DeferredItem<Item> SUNKEN_SPAWN_EGG = ITEMS.register("sunken_spawn_egg", () -> new Item(new Item.Properties()));
}
