package com.drarivex.belgies_compatibility.common;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.mojang.serialization.Codec;

import java.util.Optional;

import net.minecraft.util.StringRepresentable;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ChangeOverTimeBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The titanium heating chain. Each block instance has a fixed stage, so heating swaps in the next
 * block and an axe swaps in the previous one.
 */
public interface CustomHeatedTitanium extends ChangeOverTimeBlock<CustomHeatedTitanium.HeatedState> {
    /**
     * Unheated block to heated block. It starts empty and BelgiesCompatibility.commonSetup puts
     * the pairs in once the blocks exist, so it must stay mutable.
     */
    Supplier<BiMap<Object, Object>> NEXT_BY_BLOCK = Suppliers.memoize(HashBiMap::create);
    /**
     * The inverse view of NEXT_BY_BLOCK, so every pair put there is also found here.
     */
    Supplier<BiMap<Object, Object>> PREVIOUS_BY_BLOCK = Suppliers.memoize(() -> NEXT_BY_BLOCK.get().inverse());

    static Optional<Block> getNext(Block block) {
        return Optional.ofNullable((Block) NEXT_BY_BLOCK.get().get(block));
    }

    static Optional<Block> getPrevious(Block block) {
        return Optional.ofNullable((Block) PREVIOUS_BY_BLOCK.get().get(block));
    }

    /**
     * The unheated form keeping every property the two blocks share, or empty for a block that is
     * not heated.
     */
    static Optional<BlockState> getPrevious(BlockState state) {
        return getPrevious(state.getBlock()).map(block -> block.withPropertiesOf(state));
    }

    @Override
    default Optional<BlockState> getNext(BlockState state) {
        return getNext(state.getBlock()).map(block -> block.withPropertiesOf(state));
    }

    enum HeatedState implements StringRepresentable {
        UNAFFECTED("unaffected"),
        HEATED("heated");

        public static final Codec<HeatedState> CODEC = StringRepresentable.fromEnum(HeatedState::values);
        private final String name;

        HeatedState(String name) {
            this.name = name;
        }

        @Override
        public String getSerializedName() {
            return this.name;
        }
    }
}
