// Stand-in for NeoForge's Waxable: the waxed form of a block, written as {"waxed": "<block id>"}.
package net.neoforged.neoforge.registries.datamaps.builtin;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public record Waxable(Block waxed) {
    /**
     * Unlike NeoForge, which rejects an id naming no block, decoding here always succeeds with
     * whatever the registry lookup returns.
     */
    private static final Codec<Block> BLOCK = Codec.STRING.comapFlatMap(id -> DataResult.success(BuiltInRegistries.BLOCK.getValue(Identifier.parse(id))), block -> BuiltInRegistries.BLOCK.getKey(block).toString());
    public static final Codec<Waxable> CODEC = RecordCodecBuilder.<Waxable>mapCodec(i -> i.group(BLOCK.fieldOf("waxed").forGetter(Waxable::waxed)).apply(i, Waxable::new)).codec();
}
