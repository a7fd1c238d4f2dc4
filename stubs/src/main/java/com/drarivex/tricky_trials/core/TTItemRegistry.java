// Stand-in for the tricky_trials mod's TTItemRegistry: the titanium torch and the molten spawn egg
// (and, through TTBlockRegistry, the block items).
package com.drarivex.tricky_trials.core;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class TTItemRegistry {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("tricky_trials");

    public static final DeferredItem<Item> TITANIUM_TORCH = ITEMS.register("titanium_torch", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> MOLTEN_SPAWN_EGG = ITEMS.register("molten_spawn_egg", () -> new Item(new Item.Properties()));
}
