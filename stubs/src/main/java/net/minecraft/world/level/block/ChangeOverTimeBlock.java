// Stand-in for Minecraft's ChangeOverTimeBlock: a block that a random tick may turn into its next
// stage.
package net.minecraft.world.level.block;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public interface ChangeOverTimeBlock<T extends Enum<T>> {
    /** The chance that one random tick moves a block on to its next stage. */
    float CHANGE_CHANCE = 0.05688889F;

    Optional<BlockState> getNext(BlockState state);

    T getAge();

    default float getChanceModifier() {
        return 1.0F;
    }

    default void changeOverTime(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (random.nextFloat() < CHANGE_CHANCE * getChanceModifier()) {
            getNext(state).ifPresent(next -> level.setBlockAndUpdate(pos, next));
        }
    }
}
