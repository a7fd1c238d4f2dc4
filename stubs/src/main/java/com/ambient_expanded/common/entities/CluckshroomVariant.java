// Stand-in for the ambient_expanded mod's CluckshroomVariant: a cluckshroom look, by its texture.
package com.ambient_expanded.common.entities;

import net.minecraft.resources.Identifier;

public record CluckshroomVariant(Identifier texture) {
}
