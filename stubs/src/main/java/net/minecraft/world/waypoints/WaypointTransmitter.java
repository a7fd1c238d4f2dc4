// Stand-in for Minecraft's WaypointTransmitter.
package net.minecraft.world.waypoints;

public interface WaypointTransmitter {
    Waypoint.Icon waypointIcon();
}
