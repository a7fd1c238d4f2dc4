// Stand-in for Minecraft's Items: the vanilla items the mod and its tests use, registered under
// minecraft ids.
package net.minecraft.world.item;

import java.util.function.Function;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Blocks;

/**
 * Registers only these twelve items, each as a plain Item or BlockItem, where the game gives
 * several of them their own classes such as BowItem, ShieldItem, AxeItem and HoeItem.
 */
public class Items {
    public static final Item AIR = register("air", p -> new BlockItem(Blocks.AIR, p), new Item.Properties());
    public static final Item STONE = register("stone", p -> new BlockItem(Blocks.STONE, p), new Item.Properties());
    public static final Item RESIN_BRICK = register("resin_brick", Item::new, new Item.Properties());
    public static final Item COPPER_TORCH = register("copper_torch", Item::new, new Item.Properties());
    public static final Item SADDLE = register("saddle", Item::new, new Item.Properties());
    public static final Item STICK = register("stick", Item::new, new Item.Properties());
    public static final Item WOODEN_HOE = register("wooden_hoe", Item::new, new Item.Properties().durability(59));
    public static final Item IRON_HOE = register("iron_hoe", Item::new, new Item.Properties().durability(250));
    public static final Item WOODEN_AXE = register("wooden_axe", Item::new, new Item.Properties().durability(59));
    public static final Item IRON_AXE = register("iron_axe", Item::new, new Item.Properties().durability(250));
    public static final Item BOW = register("bow", Item::new, new Item.Properties().durability(384));
    public static final Item SHIELD = register("shield", Item::new, new Item.Properties().durability(336).component(DataComponents.BLOCKS_ATTACKS, true));

    private static Item register(String name, Function<Item.Properties, Item> factory, Item.Properties properties) {
        Identifier id = Identifier.withDefaultNamespace(name);
        return BuiltInRegistries.ITEM.register(id, factory.apply(properties.setId(ResourceKey.create(Registries.ITEM, id))));
    }
}
