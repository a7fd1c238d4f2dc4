/*
 * Gives a ButtonBlock a fixed heated state so it can take part in the CustomHeatedTitanium steps.
 * Random ticking is switched on only when getNext finds a next block for this one, and each random
 * tick calls changeOverTime only where water evaporates. Pressing and release timing stay with
 * ButtonBlock, which receives the same set type and press duration that are also kept in fields
 * here.
 */
package com.drarivex.belgies_compatibility.common;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.attribute.EnvironmentAttributes;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public class CustomHeatedTitaniumButtonBlock extends ButtonBlock implements CustomHeatedTitanium {
    private final CustomHeatedTitanium.HeatedState heatedState;
    private final int ticksToStayPressed;
    private final BlockSetType type;

    public CustomHeatedTitaniumButtonBlock(final HeatedState heatedState, final BlockSetType type, final int ticksToStayPressed, final BlockBehaviour.Properties properties) {
        super(type, ticksToStayPressed, properties);
        this.type = type;
        this.ticksToStayPressed = ticksToStayPressed;
        this.heatedState = heatedState;
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (level.environmentAttributes().getValue(EnvironmentAttributes.WATER_EVAPORATES, pos)) {
            changeOverTime(state, level, pos, random);
        }
    }

    @Override
    protected boolean isRandomlyTicking(BlockState state) {
        return CustomHeatedTitanium.getNext(state.getBlock()).isPresent();
    }

    @Override
    public CustomHeatedTitanium.HeatedState getAge() {
        return this.heatedState;
    }
}
