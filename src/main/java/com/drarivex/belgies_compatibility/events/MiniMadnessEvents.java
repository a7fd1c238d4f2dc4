/*
 * Handles two player interactions: right-clicking a block while holding the red egg item, and
 * right-clicking animals in an entity tag. placeCluckEggs either passes the click to the clicked
 * block's own use action or places a cluckshroom egg block on the adjacent face. interactBaby
 * filters targets by the converts_to_baby tag and hands them to makeBaby, which switches an animal
 * between baby and adult when EventRegistry.canUseGoldenRose allows it.
 */
package com.drarivex.belgies_compatibility.events;

import com.ambient_expanded.registry.ItemRegistry;
import com.drarivex.belgies_compatibility.common.CluckshroomEggBlock;
import com.drarivex.belgies_compatibility.core.BlockRegistry;
import com.drarivex.mini_madness.common.EventRegistry;
import com.drarivex.mini_madness.core.SoundRegistry;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

public class MiniMadnessEvents {
	
	public static void placeCluckEggs(PlayerInteractEvent.RightClickBlock event) {
		if (event.getItemStack().is(ItemRegistry.RED_EGG)) {
			// The target is the block touching the clicked face, so clicking the top of a block at
			// y=64 targets y=65.
			BlockPos targetPos = event.getPos().relative(event.getFace());
			
			// Without sneaking, the clicked block's own interaction runs first with a rebuilt hit
			// result, and a FAIL cancellation result is set only if that interaction consumed the
			// action.
			if (!event.getEntity().isSecondaryUseActive()) {
				BlockHitResult hit = new BlockHitResult(event.getHitVec().getLocation(), event.getFace(), event.getPos(), event.getHitVec().isInside());
				InteractionResult eventResult = event.getLevel().getBlockState(event.getPos()).useWithoutItem(event.getLevel(), event.getEntity(), hit);
				if (eventResult.consumesAction())
					event.setCancellationResult(InteractionResult.FAIL);
			} else if (event.getLevel().getBlockState(event.getPos()).is(BlockRegistry.CLUCKSHROOM_EGG.get()) && event.getLevel().getBlockState(event.getPos()).getValue(CluckshroomEggBlock.EGGS) != 4) {
				// Reached only while sneaking on a cluckshroom egg block whose EGGS value is not
				// 4; nothing is placed. A full block of 4 falls through to placement on the
				// adjacent position.
				event.setCancellationResult(InteractionResult.FAIL);
			} else if (event.getLevel().getBlockState(targetPos).canBeReplaced()) {
				// Placement needs a replaceable target; the sound plays on both sides, but the
				// block, game event, advancement trigger and item consumption happen only on the
				// server.
				event.getLevel().playSound((Entity) null, targetPos, SoundEvents.DRIPSTONE_BLOCK_PLACE, SoundSource.BLOCKS);
				if (!event.getLevel().isClientSide()) {
					event.getLevel().setBlock(targetPos, BlockRegistry.CLUCKSHROOM_EGG.get().defaultBlockState(), Block.UPDATE_ALL);
					// The game event context reads the state back from the target after setBlock,
					// so it carries the newly placed egg block.
					event.getLevel().gameEvent(GameEvent.BLOCK_PLACE, targetPos, new GameEvent.Context(event.getEntity(), event.getLevel().getBlockState(targetPos)));
					if (event.getEntity() instanceof ServerPlayer) {
						CriteriaTriggers.PLACED_BLOCK.trigger((ServerPlayer) event.getEntity(), targetPos, event.getItemStack());
					}
					event.getItemStack().consume(1, event.getEntity());
				}
				// Cancelling with SUCCESS on both sides keeps the default item and block use from
				// running after the placement.
				event.setCancellationResult(InteractionResult.SUCCESS);
				event.setCanceled(true);
			}
		}
	}
	
	public static void interactBaby(PlayerInteractEvent.EntityInteract event){
		// The cast to Animal in the call below relies on every entity type in
		// belgies_compatibility:converts_to_baby being an Animal.
		if (event.getTarget().is(TagKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("belgies_compatibility", "converts_to_baby"))))
			makeBaby((Animal) event.getTarget(), event.getEntity(), event.getHand());
	}
	
	protected static void makeBaby(Animal animal, Player player, InteractionHand hand) {
		ItemStack itemstack = player.getItemInHand(hand);
		// The same check runs twice with the age flag inverted: first with "is adult" to turn an
		// adult into a baby, then with "is baby" to grow a baby into an adult.
		if (EventRegistry.canUseGoldenRose(itemstack, !animal.isBaby(), animal.ageLockParticleTimer, animal)) {
			animal.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 10, 1, false, false));
			animal.setBaby(true);
			animal.spawnAnim();
			// The age is reset to the baby starting value, so the animal grows up again over the
			// normal baby period.
			animal.setAge(AgeableMob.BABY_START_AGE);
			itemstack.consume(1, player);
			player.swing(hand);
			// Only the shrinking branch marks the animal persistent, so a converted baby is kept
			// from despawning.
			animal.setPersistenceRequired();
			animal.level().playSound((Entity) null, animal.blockPosition(), SoundRegistry.GOLDEN_WITHER_ROSE_USE.value(), SoundSource.PLAYERS, 1.0F, -1.0F);
		} else if (EventRegistry.canUseGoldenRose(itemstack, animal.isBaby(), animal.ageLockParticleTimer, animal)) {
			animal.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 10, 1, false, false));
			animal.setBaby(false);
			animal.spawnAnim();
			// Age 0 makes the animal an adult with no breeding cooldown.
			animal.setAge(0);
			itemstack.consume(1, player);
			player.swing(hand);
			animal.level().playSound((Entity) null, animal.blockPosition(), SoundRegistry.GOLDEN_WITHER_ROSE_USE.value(), SoundSource.PLAYERS, 1.0F, -1.0F);
		}
	}
	
}
