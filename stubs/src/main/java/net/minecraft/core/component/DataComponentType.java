// Stand-in for Minecraft's DataComponentType: only its name.
package net.minecraft.core.component;

public record DataComponentType<T>(String name) {
}
