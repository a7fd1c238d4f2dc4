// Stand-in for the chase_the_skies_plus mod's block registry: the chiseled soul bricks and the two
// nether plants, each with its block item.
package com.drarivex.chase_the_skies_plus.core;

import com.drarivex.chase_the_skies_plus.objects.blocks.ChiseledSoulBlock;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BlockRegistry {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("chase_the_skies_plus");
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("chase_the_skies_plus");

    public static final DeferredBlock<ChiseledSoulBlock> CHISELED_SOUL_BRICKS = register("chiseled_soul_bricks", () -> new ChiseledSoulBlock(BlockBehaviour.Properties.of()));
    /**
     * Both nether plants are plain full-cube Blocks in this stub, so unlike Minecraft's plant
     * blocks they collide and need no particular ground.
     */
    public static final DeferredBlock<Block> BASALT_SPIKES = register("basalt_spikes", () -> new Block(BlockBehaviour.Properties.of()));
    public static final DeferredBlock<Block> SOUL_SWIRLS = register("soul_swirls", () -> new Block(BlockBehaviour.Properties.of()));

    private static <T extends Block> DeferredBlock<T> register(String name, Supplier<T> block) {
        DeferredBlock<T> holder = BLOCKS.register(name, block);
        ITEMS.register(name, () -> new BlockItem(holder.get(), new Item.Properties()));
        return holder;
    }
}
