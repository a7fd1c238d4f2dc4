// Stand-in for Minecraft's ArmorModelSet: one value for each armor piece.
package net.minecraft.client.renderer.entity;

public record ArmorModelSet<T>(T head, T chest, T legs, T feet) {
}
