/*
 * Adds a fixed heated state to a plain lantern so it can take part in the CustomHeatedTitanium
 * steps, leaving placement, hanging and waterlogging to LanternBlock. Random ticks call
 * changeOverTime only where water evaporates, and the block asks to be randomly ticked only while
 * getNext finds a next block for it, so a block with no next entry gets no random ticks.
 */
package com.drarivex.belgies_compatibility.common;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.attribute.EnvironmentAttributes;
import net.minecraft.world.level.block.LanternBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class CustomHeatedTitaniumLanternBlock extends LanternBlock implements CustomHeatedTitanium {
    /**
     * Encodes heated_state alongside the block properties and decodes by passing both, in that
     * order, to the constructor.
     */
    public static final MapCodec<CustomHeatedTitaniumLanternBlock> CODEC = RecordCodecBuilder.mapCodec(
            instance -> instance.group(HeatedState.CODEC.fieldOf("heated_state").forGetter(CustomHeatedTitaniumLanternBlock::getAge), propertiesCodec())
                    .apply(instance, CustomHeatedTitaniumLanternBlock::new)
    );
    private final HeatedState heatedState;

    @Override
    public MapCodec<CustomHeatedTitaniumLanternBlock> codec() {
        return CODEC;
    }

    public CustomHeatedTitaniumLanternBlock(final HeatedState heatedState, final BlockBehaviour.Properties properties) {
        super(properties);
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
