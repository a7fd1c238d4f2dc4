// Stand-in for the mini_madness mod's BlockRegistry: the three golden plants, each with its block
// item.
package com.drarivex.mini_madness.core;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BlockRegistry {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("mini_madness");
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("mini_madness");

    /**
     * The three golden plants are plain full-cube Blocks here, so unlike Minecraft's flowers they
     * collide and can stand on any block.
     */
    public static final DeferredBlock<Block> GOLDEN_POPPY = register("golden_poppy", () -> new Block(BlockBehaviour.Properties.of()));
    public static final DeferredBlock<Block> GOLDEN_WITHER_ROSE = register("golden_wither_rose", () -> new Block(BlockBehaviour.Properties.of()));
    public static final DeferredBlock<Block> GOLDEN_PITCHER_PLANT = register("golden_pitcher_plant", () -> new Block(BlockBehaviour.Properties.of()));

    private static <T extends Block> DeferredBlock<T> register(String name, Supplier<T> block) {
        DeferredBlock<T> holder = BLOCKS.register(name, block);
        ITEMS.register(name, () -> new BlockItem(holder.get(), new Item.Properties()));
        return holder;
    }
}
