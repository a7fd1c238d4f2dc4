// Stand-in for Minecraft's GameEvent.
package net.minecraft.world.level.gameevent;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Minecraft's GameEvent holds a notification radius, not a name, and registers these holders.
 */
public record GameEvent(String name) {
    public static final Holder<GameEvent> BLOCK_CHANGE = Holder.direct(new GameEvent("block_change"));
    public static final Holder<GameEvent> BLOCK_PLACE = Holder.direct(new GameEvent("block_place"));
    public static final Holder<GameEvent> FLUID_PLACE = Holder.direct(new GameEvent("fluid_place"));

    public record Context(@Nullable Entity sourceEntity, @Nullable BlockState affectedState) {
        public static Context of(@Nullable Entity source, @Nullable BlockState state) {
            return new Context(source, state);
        }

        public static Context of(BlockState state) {
            return new Context(null, state);
        }
    }
}
