// Stand-in for Minecraft's ServerWaypointManager: keeps the tracked waypoints and records each
// track and untrack.
package net.minecraft.server.waypoints;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.world.waypoints.WaypointTransmitter;

public class ServerWaypointManager {
    private final Set<WaypointTransmitter> tracked = new LinkedHashSet<>();
    public final List<String> log = new ArrayList<>();

    public void trackWaypoint(WaypointTransmitter waypoint) {
        tracked.add(waypoint);
        // Records the event in log, where Minecraft instead updates the players' waypoint
        // connections.
        log.add("track " + waypoint.waypointIcon().style);
    }

    public void untrackWaypoint(WaypointTransmitter waypoint) {
        tracked.remove(waypoint);
        log.add("untrack " + waypoint.waypointIcon().style);
    }

    public Set<WaypointTransmitter> transmitters() {
        return tracked;
    }
}
