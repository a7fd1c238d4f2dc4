// Stand-in for the creaking_expanded mod's ItemRegistry: the resin torch, the banner patterns and
// the pale mobs' spawn eggs (and, through BlockRegistry, the block items).
package com.drarivex.creaking_expanded.registry;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ItemRegistry {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("creaking_expanded");

    public static final DeferredItem<Item> RESIN_TORCH = ITEMS.register("resin_torch", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> CREAK_BANNER_PATTERN = ITEMS.register("creak_banner_pattern", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> WATCHER_BANNER_PATTERN = ITEMS.register("watcher_banner_pattern", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> WATCHER_BASIC_BANNER_PATTERN = ITEMS.register("watcher_basic_banner_pattern", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> SPRITE_BANNER_PATTERN = ITEMS.register("sprite_banner_pattern", () -> new Item(new Item.Properties()));
    /**
     * Both spawn eggs are plain Items in this stub, so using one spawns nothing, unlike
     * Minecraft's SpawnEggItem.
     */
    public static final DeferredItem<Item> PALE_SKELETON_SPAWN_EGG = ITEMS.register("pale_skeleton_spawn_egg", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> PALE_SPIDER_SPAWN_EGG = ITEMS.register("pale_spider_spawn_egg", () -> new Item(new Item.Properties()));
}
