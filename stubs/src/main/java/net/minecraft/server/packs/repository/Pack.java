// Stand-in for Minecraft's Pack: an offered pack read from a folder whose pack.mcmeta is at
// metadata.
package net.minecraft.server.packs.repository;

import java.net.URL;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public record Pack(Identifier id, Component title, PackSource source, boolean required, Position position, URL metadata) {
    public enum Position {
        TOP, BOTTOM
    }
}
