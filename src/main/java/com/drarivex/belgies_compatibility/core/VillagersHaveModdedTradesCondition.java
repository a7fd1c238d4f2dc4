/*
 * A load condition that passes whenever the VILLAGERS_TRADE_MODDED_ITEMS config value is true. The
 * codec reads and writes its boolean component, but test ignores that component.
 */
package com.drarivex.belgies_compatibility.core;

import com.drarivex.belgies_compatibility.Config;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.neoforged.neoforge.common.conditions.ICondition;

public record VillagersHaveModdedTradesCondition(boolean config) implements ICondition {

    public static MapCodec<VillagersHaveModdedTradesCondition> CODEC = RecordCodecBuilder.mapCodec((builder) -> {
        // The JSON field named boo maps to the config component. Because fieldOf makes it
        // required, decoding fails when the field is absent.
        return builder.group(Codec.BOOL.fieldOf("boo").forGetter(VillagersHaveModdedTradesCondition::config)).apply(builder, VillagersHaveModdedTradesCondition::new);
    });
    @Override
    public boolean test(IContext context) {
        return Config.VILLAGERS_TRADE_MODDED_ITEMS.get();
    }

    @Override
    public MapCodec<? extends ICondition> codec() {
        return CODEC;
    }

    @Override
    public String toString() {
        // Prints the current config value, not the record's stored component.
        return "config set(\"" + Config.VILLAGERS_TRADE_MODDED_ITEMS.get() + "\")";
    }
}
