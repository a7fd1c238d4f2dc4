// Stand-in for Minecraft's Waypoint: its icon with a style key.
package net.minecraft.world.waypoints;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public interface Waypoint {
    ResourceKey<? extends Registry<WaypointStyleAsset>> STYLE_REGISTRY = ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("waypoint_style_asset"));

    class Icon {
        public ResourceKey<WaypointStyleAsset> style = ResourceKey.create(STYLE_REGISTRY, Identifier.withDefaultNamespace("default"));
    }
}
