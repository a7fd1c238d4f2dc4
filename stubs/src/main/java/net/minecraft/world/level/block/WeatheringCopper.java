// Stand-in for Minecraft's WeatheringCopper: the weathering stages. The stand-in's own chain is
// empty; no block of the stand-in weathers.
package net.minecraft.world.level.block;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.mojang.serialization.Codec;

import java.util.Optional;

import net.minecraft.util.StringRepresentable;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Every stage keeps the chance modifier 1 here, where the game slows the unaffected stage to 0.75.
 */
public interface WeatheringCopper extends ChangeOverTimeBlock<WeatheringCopper.WeatherState> {
    BiMap<Block, Block> NEXT_BY_BLOCK = HashBiMap.create();

    static Optional<Block> getNext(Block block) {
        return Optional.ofNullable(NEXT_BY_BLOCK.get(block));
    }

    @Override
    default Optional<BlockState> getNext(BlockState state) {
        return getNext(state.getBlock()).map(b -> b.withPropertiesOf(state));
    }

    enum WeatherState implements StringRepresentable {
        UNAFFECTED, EXPOSED, WEATHERED, OXIDIZED;

        public static final Codec<WeatherState> CODEC = StringRepresentable.fromEnum(WeatherState::values);

        @Override
        public String getSerializedName() {
            return name().toLowerCase();
        }
    }
}
