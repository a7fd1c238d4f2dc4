// Stand-in for Minecraft's Material: the sprite a model texture slot names.
package net.minecraft.client.resources.model.sprite;

import net.minecraft.resources.Identifier;

public record Material(Identifier sprite) {
}
