// Stand-in for Minecraft's ChestBlock: its block state properties and constructor, no behaviour of its own.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.*;

public class ChestBlock extends Block {
    public static final EnumProperty<net.minecraft.core.Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;
    public static final EnumProperty<ChestType> TYPE = BlockStateProperties.CHEST_TYPE;

    /** The other half of a double chest: left of a right half and right of a left half. */
    public static net.minecraft.core.BlockPos getConnectedBlockPos(net.minecraft.core.BlockPos pos, BlockState state) {
        net.minecraft.core.Direction facing = state.getValue(FACING);
        int turn = state.getValue(TYPE) == ChestType.LEFT ? 1 : -1;
        return pos.offset(-facing.getStepZ() * turn, 0, facing.getStepX() * turn);
    }

    public ChestBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING, TYPE, BlockStateProperties.WATERLOGGED);
    }
}
