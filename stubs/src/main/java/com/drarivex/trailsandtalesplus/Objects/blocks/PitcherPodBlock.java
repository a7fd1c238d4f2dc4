// Stand-in for the trailsandtalesplus mod's PitcherPodBlock: the empty pitcher pod, a plain block.
package com.drarivex.trailsandtalesplus.Objects.blocks;

import net.minecraft.world.level.block.Block;

public class PitcherPodBlock extends Block {
    public PitcherPodBlock(Properties properties) {
        super(properties);
    }
}
