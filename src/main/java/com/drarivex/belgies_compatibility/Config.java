package com.drarivex.belgies_compatibility;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * The mod's common config, registered in the BelgiesCompatibility constructor. Values are read
 * live, so a change applies the next time it is read.
 */
public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    // Data files check this through the belgies_compatibility:villagers_trade_modded_items
    // condition.
    public static final ModConfigSpec.BooleanValue VILLAGERS_TRADE_MODDED_ITEMS = BUILDER
            .comment("Whether villagers trade items from the supported mods")
            .translation("belgies_compatibility.configuration.villagersTradeModdedItems")
            .define("villagersTradeModdedItems", true);

    static final ModConfigSpec SPEC = BUILDER.build();
}
