/*
 * Lets the red egg place a cluckshroom egg block and the white egg place a brown one, on the face
 * of the block the player looks at within five blocks. The hook runs before RedEggItem.use.
 * Setting a return value cancels that method, while returning without one leaves it to run as
 * usual. Both branches use the same order: the clicked block gets its own interaction first, a
 * partly filled egg block of the matching kind is refused, and then a block is placed if the space
 * beside the clicked face is replaceable.
 */
package com.drarivex.belgies_compatibility.mixin;

import com.ambient_expanded.common.items.RedEggItem;
import com.ambient_expanded.registry.ItemRegistry;
import com.drarivex.belgies_compatibility.common.CluckshroomEggBlock;
import com.drarivex.belgies_compatibility.core.BlockRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(RedEggItem.class)
public class RedEggItemMixin {

    @Inject(method = "use", at = @At("HEAD"), cancellable = true)
    private void onUseEgg(Level level, Player player, InteractionHand hand, CallbackInfoReturnable<InteractionResult> cir) {
        ItemStack usedItem = player.getItemInHand(hand);

        if (usedItem.is(ItemRegistry.RED_EGG.get())) {
            // use receives no hit result, so the hook casts its own ray: up to 5 blocks, partial
            // tick 0, with fluids not counted as hits.
            HitResult rayResult = player.pick(5.0D, 0.0F, false);

            if (rayResult.getType() == HitResult.Type.BLOCK) {
                BlockHitResult hitResult = (BlockHitResult) rayResult;
                BlockPos clickedPos = hitResult.getBlockPos();
                BlockState clickedBlock = level.getBlockState(clickedPos);
                Direction face = hitResult.getDirection();
                // Example: clicking the top face of the block at (10, 64, 10) gives targetPos (10,
                // 65, 10).
                BlockPos targetPos = clickedPos.relative(face);

                // 1. Unless sneaking, let the clicked block handle the click first
                if (!player.isSecondaryUseActive()) {
                    InteractionResult clickedBlockResult = clickedBlock.useWithoutItem(level, player, hitResult);
                    // If the block consumed the click, the hook returns without a return value, so
                    // RedEggItem.use still runs afterwards.
                    if (clickedBlockResult.consumesAction()) return;
                }

                // 2. Refuse when clicking a cluckshroom egg block that is not full
                if (clickedBlock.is(BlockRegistry.CLUCKSHROOM_EGG.get())) {
                    // An EGGS value of 4 counts as full. A block holding 1 to 3 eggs gets FAIL,
                    // which cancels the item's own use and places nothing. A full block falls
                    // through to placement beside it.
                    if (clickedBlock.getValue(CluckshroomEggBlock.EGGS) != 4) {
                        cir.setReturnValue(InteractionResult.FAIL);
                        return;
                    }
                }

                // 3. Place the egg block if the space on the clicked face is replaceable
                if (level.getBlockState(targetPos).canBeReplaced()) {

                    // Sound plays on both client and server
                    level.playSound((Entity) null, targetPos, SoundEvents.DRIPSTONE_BLOCK_PLACE, SoundSource.BLOCKS);

                    // Only the server changes the world and the stack. The client still returns
                    // SUCCESS, so both sides treat the use as done.
                    if (!level.isClientSide()) {
                        // UPDATE_ALL updates neighbours and sends the change to clients.
                        level.setBlock(targetPos, BlockRegistry.CLUCKSHROOM_EGG.get().defaultBlockState(), Block.UPDATE_ALL);
                        level.gameEvent(GameEvent.BLOCK_PLACE, targetPos, GameEvent.Context.of(player, level.getBlockState(targetPos)));

                        // instabuild is set in creative mode, where the egg is not used up.
                        if (!player.getAbilities().instabuild) {
                            usedItem.shrink(1);
                        }
                    }
                    // If the target space cannot be replaced, no return value is set and the
                    // original use runs instead.
                    cir.setReturnValue(InteractionResult.SUCCESS);
                }
            }
        }
        // This is not an else. After the red branch the stack is still a red egg, so this test
        // fails and the hook ends.
        if (usedItem.is(ItemRegistry.WHITE_EGG.get())) {
            HitResult rayResult = player.pick(5.0D, 0.0F, false);

            if (rayResult.getType() == HitResult.Type.BLOCK) {
                BlockHitResult hitResult = (BlockHitResult) rayResult;
                BlockPos clickedPos = hitResult.getBlockPos();
                BlockState clickedBlock = level.getBlockState(clickedPos);
                Direction face = hitResult.getDirection();
                BlockPos targetPos = clickedPos.relative(face);

                // 1. Unless sneaking, let the clicked block handle the click first
                if (!player.isSecondaryUseActive()) {
                    InteractionResult clickedBlockResult = clickedBlock.useWithoutItem(level, player, hitResult);
                    // As in the red branch, a consumed click returns with no result and leaves
                    // RedEggItem.use to run.
                    if (clickedBlockResult.consumesAction()) return;
                }

                // 2. Refuse when clicking a brown cluckshroom egg block that is not full
                if (clickedBlock.is(BlockRegistry.BROWN_CLUCKSHROOM_EGG.get())) {
                    // The brown egg block is read through the same CluckshroomEggBlock.EGGS
                    // property, so the same full count of 4 applies.
                    if (clickedBlock.getValue(CluckshroomEggBlock.EGGS) != 4) {
                        cir.setReturnValue(InteractionResult.FAIL);
                        return;
                    }
                }

                // 3. Place the egg block if the space on the clicked face is replaceable
                if (level.getBlockState(targetPos).canBeReplaced()) {

                    // Sound plays on both client and server
                    level.playSound((Entity) null, targetPos, SoundEvents.DRIPSTONE_BLOCK_PLACE, SoundSource.BLOCKS);

                    if (!level.isClientSide()) {
                        // The white egg places the brown variant in its default state.
                        level.setBlock(targetPos, BlockRegistry.BROWN_CLUCKSHROOM_EGG.get().defaultBlockState(), Block.UPDATE_ALL);
                        level.gameEvent(GameEvent.BLOCK_PLACE, targetPos, GameEvent.Context.of(player, level.getBlockState(targetPos)));

                        if (!player.getAbilities().instabuild) {
                            usedItem.shrink(1);
                        }
                    }
                    // As with the red egg, a target that cannot be replaced leaves the original
                    // use to run.
                    cir.setReturnValue(InteractionResult.SUCCESS);
                }

            }
        }
    }
}
