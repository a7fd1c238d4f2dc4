// Stand-in for Minecraft's SoundEvents: the sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public class SoundEvents {
    public static final SoundEvent DRIPSTONE_BLOCK_PLACE = of("block.dripstone_block.place");
    public static final SoundEvent HONEYCOMB_WAX_ON = of("item.honeycomb.wax_on");
    public static final SoundEvent AXE_SCRAPE = of("item.axe.scrape");
    public static final SoundEvent GRASS_PLACE = of("block.grass.place");
    public static final SoundEvent REDSTONE_TORCH_BURNOUT = of("block.redstone_torch.burnout");
    public static final SoundEvent UI_CARTOGRAPHY_TABLE_TAKE_RESULT = of("ui.cartography_table.take_result");

    /**
     * Not registered in this stub, unlike Minecraft, which registers each sound in its sound event
     * registry.
     */
    private static SoundEvent of(String path) {
        return new SoundEvent(Identifier.withDefaultNamespace(path));
    }
}
