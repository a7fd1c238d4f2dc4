// Stand-in for the trailsandtalesplus mod's TTBlockRegistry: the pitcher pod (its FLOWER_POT) and
// its block item.
package com.drarivex.trailsandtalesplus.Objects;

import com.drarivex.trailsandtalesplus.Objects.blocks.PitcherPodBlock;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class TTBlockRegistry {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("trailsandtalesplus");
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("trailsandtalesplus");

    public static final DeferredBlock<PitcherPodBlock> FLOWER_POT = BLOCKS.register("pitcher_pod", () -> new PitcherPodBlock(BlockBehaviour.Properties.of()));

    static {
        ITEMS.register("pitcher_pod", () -> new BlockItem(FLOWER_POT.get(), new Item.Properties()));
    }
}
