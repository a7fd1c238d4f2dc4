// Stand-in for the chase_the_skies_plus mod's ChiseledSoulBlock: a block with a torch STATE, SOUL
// by default.
package com.drarivex.chase_the_skies_plus.objects.blocks;

import com.drarivex.chase_the_skies_plus.util.ChiseledSoulState;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class ChiseledSoulBlock extends Block {
    public static final EnumProperty<ChiseledSoulState> STATE = EnumProperty.create("state", ChiseledSoulState.class);

    public ChiseledSoulBlock(Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(STATE, ChiseledSoulState.SOUL));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(STATE);
    }
}
