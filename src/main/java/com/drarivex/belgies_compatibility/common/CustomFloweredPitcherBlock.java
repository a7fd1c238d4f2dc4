package com.drarivex.belgies_compatibility.common;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A pitcher pod holding one plant. Its loot table drops the pod and the plant.
 */
public class CustomFloweredPitcherBlock extends Block {
    private final Block plant;

    public CustomFloweredPitcherBlock(Block plant, BlockBehaviour.Properties properties) {
        super(properties);
        this.plant = plant;
    }
}
