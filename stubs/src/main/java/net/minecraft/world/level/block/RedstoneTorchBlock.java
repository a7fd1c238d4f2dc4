// Stand-in for Minecraft's RedstoneTorchBlock: only its LIT property.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class RedstoneTorchBlock {
    public static final BooleanProperty LIT = BlockStateProperties.LIT;
}
