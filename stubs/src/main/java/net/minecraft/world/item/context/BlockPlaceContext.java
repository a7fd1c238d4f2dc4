// Stand-in for Minecraft's BlockPlaceContext: where a block is being placed and how the player
// looks at it.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext {
    private final Level level;
    private final Player player;
    private final InteractionHand hand;
    private final ItemStack stack;
    private final BlockHitResult hit;

    public BlockPlaceContext(Level level, Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
        this.level = level;
        this.player = player;
        this.hand = hand;
        this.stack = stack;
        this.hit = hit;
    }

    public Level getLevel() {
        return level;
    }

    public Player getPlayer() {
        return player;
    }

    public ItemStack getItemInHand() {
        return stack;
    }

    /** The position beside the clicked face, or the clicked one where that block can be replaced. */
    public BlockPos getClickedPos() {
        return level.getBlockState(hit.getBlockPos()).canBeReplaced() ? hit.getBlockPos() : hit.getBlockPos().relative(hit.getDirection());
    }

    /** The six directions, nearest to the player's look first; only the vertical order is real. */
    public Direction[] getNearestLookingDirections() {
        Direction first = player.getXRot() < 0 ? Direction.UP : Direction.DOWN;
        return new Direction[]{first, Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST, first.getOpposite()};
    }
}
