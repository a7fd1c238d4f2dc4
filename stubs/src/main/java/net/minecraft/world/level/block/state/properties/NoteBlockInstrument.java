// Stand-in for Minecraft's NoteBlockInstrument.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.util.StringRepresentable;

public enum NoteBlockInstrument implements StringRepresentable {
    /**
     * Minecraft's NoteBlockInstrument has many more constants than these two.
     */
    HARP, BASS;

    @Override
    public String getSerializedName() {
        return name().toLowerCase();
    }
}
