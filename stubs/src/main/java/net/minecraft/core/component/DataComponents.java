// Stand-in for Minecraft's DataComponents.
package net.minecraft.core.component;

public class DataComponents {
    /**
     * Typed Boolean in this stub, unlike Minecraft, where this component holds a BlocksAttacks
     * value.
     */
    public static final DataComponentType<Boolean> BLOCKS_ATTACKS = new DataComponentType<>("blocks_attacks");
}
