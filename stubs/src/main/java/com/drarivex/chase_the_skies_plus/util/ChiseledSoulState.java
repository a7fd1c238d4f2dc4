// Stand-in for the chase_the_skies_plus mod's ChiseledSoulState: which torch lights a chiseled
// soul block.
package com.drarivex.chase_the_skies_plus.util;

import net.minecraft.util.StringRepresentable;

public enum ChiseledSoulState implements StringRepresentable {
    SOUL("soul"),
    COPPER("copper"),
    RESIN("resin"),
    TITANIUM("titanium");

    private final String name;

    ChiseledSoulState(String name) {
        this.name = name;
    }

    @Override
    public String getSerializedName() {
        return name;
    }
}
