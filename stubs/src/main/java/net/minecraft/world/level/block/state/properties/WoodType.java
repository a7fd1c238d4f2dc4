// Stand-in for Minecraft's WoodType: only its name.
package net.minecraft.world.level.block.state.properties;

public record WoodType(String name) {
    public static final WoodType MANGROVE = new WoodType("mangrove");
}
