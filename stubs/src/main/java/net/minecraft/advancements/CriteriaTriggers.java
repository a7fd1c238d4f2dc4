// Stand-in for Minecraft's CriteriaTriggers: advancements are not tracked.
package net.minecraft.advancements;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class CriteriaTriggers {
    public static final ItemUsedOnLocationTrigger ITEM_USED_ON_BLOCK = new ItemUsedOnLocationTrigger();
    public static final ItemUsedOnLocationTrigger PLACED_BLOCK = new ItemUsedOnLocationTrigger();

    public static class ItemUsedOnLocationTrigger {
        /**
         * Does nothing, unlike Minecraft, which awards the player's matching advancement criteria.
         */
        public void trigger(ServerPlayer player, BlockPos pos, ItemStack stack) {
        }
    }
}
