/*
 * Pressure plate that steps through heated stages. A random tick hands the state to changeOverTime
 * only where the environment attribute WATER_EVAPORATES holds at the plate's position. The block
 * asks for random ticks only while CustomHeatedTitanium.getNext finds a later block for it. The
 * stage is fixed by the constructor and read back through getAge.
 */
package com.drarivex.belgies_compatibility.common;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.attribute.EnvironmentAttributes;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public class CustomHeatedTitaniumPressurePlateBlock extends PressurePlateBlock implements CustomHeatedTitanium {
    private final BlockSetType type;
    private final HeatedState heatedState;

    public CustomHeatedTitaniumPressurePlateBlock(HeatedState heatedState, BlockSetType type, BlockBehaviour.Properties properties) {
        super(type, properties);
        this.type = type;
        this.heatedState = heatedState;
    }

    @Override
    protected void randomTick(final BlockState state, final ServerLevel level, final BlockPos pos, final RandomSource random) {
        if (level.environmentAttributes().getValue(EnvironmentAttributes.WATER_EVAPORATES, pos)) {
            this.changeOverTime(state, level, pos, random);
        }
    }

    @Override
    protected boolean isRandomlyTicking(final BlockState state) {
        // Once no next block exists, the plate gets no more random ticks, so its final stage stays
        // put.
        return CustomHeatedTitanium.getNext(state.getBlock()).isPresent();
    }

    public HeatedState getAge() {
        return this.heatedState;
    }
}
