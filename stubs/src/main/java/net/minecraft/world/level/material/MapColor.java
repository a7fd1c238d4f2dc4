// Stand-in for Minecraft's MapColor: only its name.
package net.minecraft.world.level.material;

/**
 * Minecraft's MapColor stores id and color instead.
 */
public record MapColor(String name) {
    public static final MapColor NONE = new MapColor("none");
    public static final MapColor SAND = new MapColor("sand");
    public static final MapColor QUARTZ = new MapColor("quartz");
    public static final MapColor METAL = new MapColor("metal");
    public static final MapColor PLANT = new MapColor("plant");
}
