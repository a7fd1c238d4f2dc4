// Stand-in for Minecraft's BlockSetType: only its name.
package net.minecraft.world.level.block.state.properties;

public record BlockSetType(String name) {
    public static final BlockSetType COPPER = new BlockSetType("copper");
    public static final BlockSetType MANGROVE = new BlockSetType("mangrove");
}
