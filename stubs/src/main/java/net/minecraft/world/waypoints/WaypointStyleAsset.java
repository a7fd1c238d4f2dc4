// Stand-in for Minecraft's WaypointStyleAsset.
package net.minecraft.world.waypoints;

public class WaypointStyleAsset {
}
