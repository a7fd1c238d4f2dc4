// Stand-in for NeoForge's NeoForgeDataMaps: the built-in data maps the mod fills.
package net.neoforged.neoforge.registries.datamaps.builtin;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.datamaps.DataMapType;

public class NeoForgeDataMaps {
    public static final DataMapType<Block, Waxable> WAXABLES = new DataMapType<>(Identifier.fromNamespaceAndPath("neoforge", "waxables"), Registries.BLOCK, Waxable.CODEC);
}
