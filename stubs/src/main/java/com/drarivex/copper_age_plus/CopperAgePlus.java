// Stand-in for the copper_age_plus mod's entry class: none of its content is used, so it has no
// registers to attach.
package com.drarivex.copper_age_plus;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("copper_age_plus")
public class CopperAgePlus {
    public CopperAgePlus(IEventBus modEventBus) {
    }
}
