// Stand-in for Minecraft's BlockTintSources: a fixed default foliage colour (no biome here).
package net.minecraft.client.color.block;

public class BlockTintSources {
    public static final int DEFAULT_FOLIAGE = 0xFF48B518;

    public static BlockTintSource foliage() {
        return state -> DEFAULT_FOLIAGE;
    }
}
