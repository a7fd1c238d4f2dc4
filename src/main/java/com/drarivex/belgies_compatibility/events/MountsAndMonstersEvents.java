/*
 * Adds baby sunken entities in two ways. babySpawns replaces about one in twenty server-side
 * sunken spawns with a baby at the same position and rotation. FeedEvent spawns a baby at a
 * clicked sunken's position when the player holds a sunken spawn egg, then consumes one egg.
 */
package com.drarivex.belgies_compatibility.events;

import com.drarivex.belgies_compatibility.common.babySunken.BabySunkenEntity;
import com.drarivex.belgies_compatibility.core.EntityRegistry;
import com.drarivex.mounts_of_mayhem_plus.common.entity.sunken.SunkenEntity;
import com.drarivex.mounts_of_mayhem_plus.core.ItemRegistry;

import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.event.entity.living.FinalizeSpawnEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

public class MountsAndMonstersEvents {
	
	//Function allows 5% of spawning sunken to spawn as baby sunken.
	public static void babySpawns(FinalizeSpawnEvent event) {
		// Client levels are skipped so the baby is created and added only on the server.
		if (event.getLevel().isClientSide())
			return;
		float chance = 0.05F;
		if (event.getEntity() instanceof SunkenEntity) {
			SunkenEntity sunken = (SunkenEntity) event.getEntity();

			// nextFloat is in [0,1), so values below 0.05 occur about 5% of the time; a sunken
			// that spawns riding another entity is never replaced.
			if (event.getLevel().getRandom().nextFloat() < chance && !sunken.isPassenger()) {
				Level level = (Level) event.getLevel();
				BabySunkenEntity baby = EntityRegistry.BABY_SUNKEN.get().create(level, EntitySpawnReason.NATURAL);
				if (baby != null) {
					baby.snapTo(sunken.getX(), sunken.getY(), sunken.getZ(), sunken.getYRot(), sunken.getXRot());
					// The baby gets its own finalizeSpawn with the original difficulty and spawn
					// type, and cancelling the original spawn leaves only the baby.
					baby.finalizeSpawn(event.getLevel(), event.getDifficulty(), event.getSpawnType(), null);
					level.addFreshEntity(baby);
					event.setSpawnCancelled(true);
				}
			}
		}
	}
	
	// When a sunken is clicked with a sunken spawn egg, a baby sunken is spawned at its position
	public static void FeedEvent(PlayerInteractEvent.EntityInteract event) {
		if (event.getTarget() instanceof SunkenEntity && event.getItemStack().is(ItemRegistry.SUNKEN_SPAWN_EGG.get())) {
			BabySunkenEntity baby = EntityRegistry.BABY_SUNKEN.get().create(event.getLevel(), EntitySpawnReason.SPAWN_ITEM_USE);
			if (baby != null) {
				// Rotation starts at zero; components from the egg stack, such as a custom name,
				// are then copied onto the baby.
				baby.snapTo(event.getTarget().getX(), event.getTarget().getY(), event.getTarget().getZ(), 0.0F, 0.0F);
				baby.applyComponentsFromItemStack(event.getItemStack());
				
				event.getLevel().addFreshEntity(baby);

				event.getEntity().swing(event.getHand());
				event.getItemStack().consume(1, event.getEntity());
			}
		}
	}
	
}
