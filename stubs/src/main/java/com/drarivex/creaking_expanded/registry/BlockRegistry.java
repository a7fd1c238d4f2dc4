// Stand-in for the creaking_expanded mod's BlockRegistry: the STABLE property and the eyeshrooms,
// each with its block item.
package com.drarivex.creaking_expanded.registry;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BlockRegistry {
    /**
     * No eyeshroom below adds STABLE to its state definition, so calling setValue(STABLE, ...) on
     * their states throws IllegalArgumentException, as Minecraft does for any property a state
     * lacks.
     */
    public static final BooleanProperty STABLE = BooleanProperty.create("stable");

    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("creaking_expanded");

    public static final DeferredBlock<Block> CLOSED_EYESHROOM = register("closed_eyeshroom", () -> new Block(BlockBehaviour.Properties.of()));
    public static final DeferredBlock<Block> STABLE_CLOSED_EYESHROOM = register("stable_closed_eyeshroom", () -> new Block(BlockBehaviour.Properties.of()));
    public static final DeferredBlock<Block> OPEN_EYESHROOM = register("open_eyeshroom", () -> new Block(BlockBehaviour.Properties.of()));
    public static final DeferredBlock<Block> STABLE_OPEN_EYESHROOM = register("stable_open_eyeshroom", () -> new Block(BlockBehaviour.Properties.of()));

    private static <T extends Block> DeferredBlock<T> register(String name, Supplier<T> block) {
        DeferredBlock<T> holder = BLOCKS.register(name, block);
        ItemRegistry.ITEMS.register(name, () -> new BlockItem(holder.get(), new Item.Properties()));
        return holder;
    }
}
