// Stand-in for Minecraft's ConstantValue: a fixed number in a loot table, written as the bare
// number.
package net.minecraft.world.level.storage.loot.providers.number;

public record ConstantValue(float value) {
    public static ConstantValue exactly(float value) {
        return new ConstantValue(value);
    }
}
