// Stand-in for Minecraft's FeatureFlagSet: the stand-in has no feature flags, every block is on.
package net.minecraft.world.flag;

public class FeatureFlagSet {
}
