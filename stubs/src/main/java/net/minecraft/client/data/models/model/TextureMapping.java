// Stand-in for Minecraft's TextureMapping: the sprite of each texture slot of a model.
package net.minecraft.client.data.models.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class TextureMapping {
    private final Map<TextureSlot, Material> slots = new HashMap<>();

    public TextureMapping put(TextureSlot slot, Material material) {
        slots.put(slot, material);
        return this;
    }

    /** Fails when the slot has no sprite. */
    public Material get(TextureSlot slot) {
        // Looks up only the slot itself; Minecraft's get walks up the slot's parents before
        // failing.
        Material material = slots.get(slot);
        if (material == null) throw new IllegalStateException("No texture for slot " + slot.getId());
        return material;
    }

    public static TextureMapping singleSlot(TextureSlot slot, Material material) {
        return new TextureMapping().put(slot, material);
    }

    public static TextureMapping cube(Block block) {
        return singleSlot(TextureSlot.ALL, getBlockTexture(block));
    }

    public static TextureMapping lantern(Block block) {
        return singleSlot(TextureSlot.LANTERN, getBlockTexture(block));
    }

    public static TextureMapping layer0(Item item) {
        return singleSlot(TextureSlot.LAYER0, getItemTexture(item));
    }

    /** e.g. ns:x gives ns:block/x. */
    public static Material getBlockTexture(Block block) {
        return getBlockTexture(block, "");
    }

    public static Material getBlockTexture(Block block, String suffix) {
        return new Material(BuiltInRegistries.BLOCK.getKey(block).withPrefix("block/").withSuffix(suffix));
    }

    public static Material getItemTexture(Item item) {
        return new Material(BuiltInRegistries.ITEM.getKey(item).withPrefix("item/"));
    }
}
