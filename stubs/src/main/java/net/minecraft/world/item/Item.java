// Stand-in for Minecraft's Item: durability, components and its use in the air.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final int maxDamage;
    private final Map<DataComponentType<?>, Object> components;

    /**
     * The id in the properties is neither read nor checked here; the game's Item refuses
     * properties without an id.
     */
    public Item(Properties properties) {
        this.maxDamage = properties.maxDamage;
        this.components = properties.components;
    }

    @Override
    public Item asItem() {
        return this;
    }

    public ItemStack getDefaultInstance() {
        return new ItemStack(this);
    }

    public Holder.Reference<Item> builtInRegistryHolder() {
        return BuiltInRegistries.ITEM.wrapAsHolder(this);
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    /**
     * Looks only at components given in the properties, with no default components.
     */
    public boolean has(DataComponentType<?> type) {
        return components.containsKey(type);
    }

    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    @Override
    public String toString() {
        Object id = BuiltInRegistries.ITEM.getKey(this);
        return "Item{" + (id != null ? id : getClass().getSimpleName()) + "}";
    }

    public static class Properties {
        private ResourceKey<Item> id;
        private int maxDamage;
        private final Map<DataComponentType<?>, Object> components = new HashMap<>();

        public Properties setId(ResourceKey<Item> id) {
            this.id = id;
            return this;
        }

        public ResourceKey<Item> getId() {
            return id;
        }

        public Properties durability(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }

        public <T> Properties component(DataComponentType<T> type, T value) {
            components.put(type, value);
            return this;
        }
    }
}
