// Stand-in for Minecraft's ServerLevel: the server side of a Level, which runs scheduled ticks as
// time passes and keeps the waypoint manager.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.server.waypoints.ServerWaypointManager;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final ServerWaypointManager waypointManager = new ServerWaypointManager();

    public ServerLevel() {
        this(RandomSource.create());
    }

    public ServerLevel(RandomSource random) {
        super(false, random);
    }

    @Override
    public ServerLevel getLevel() {
        return this;
    }

    public ServerWaypointManager getWaypointManager() {
        return waypointManager;
    }

    /** Lets the given number of game ticks pass, running each scheduled block tick when due. */
    public void tickTime(int ticks) {
        for (int t = 0; t < ticks; t++) {
            gameTime++;
            List<ScheduledTick> due = new ArrayList<>();
            for (ScheduledTick tick : scheduledTicks)
                if (tick.triggerTime() <= gameTime) due.add(tick);
            scheduledTicks.removeAll(due);
            due.sort(Comparator.comparingLong(ScheduledTick::triggerTime));
            for (ScheduledTick tick : due) {
                BlockState state = getBlockState(tick.pos());
                if (state.is(tick.block())) state.tick(this, tick.pos(), random);
            }
        }
    }
}
