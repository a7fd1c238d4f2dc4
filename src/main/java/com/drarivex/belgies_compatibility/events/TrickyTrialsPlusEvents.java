package com.drarivex.belgies_compatibility.events;

import com.drarivex.belgies_compatibility.common.babyMolten.BabyMoltenEntity;
import com.drarivex.belgies_compatibility.core.EntityRegistry;
import com.drarivex.tricky_trials.common.entity.MoltenEntity;
import com.drarivex.tricky_trials.core.TTItemRegistry;

import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.event.entity.living.FinalizeSpawnEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

public class TrickyTrialsPlusEvents {
	
	//Function allows 5% of spawning molten to spawn as baby molten.
	public static void babySpawns(FinalizeSpawnEvent event) {
		// Runs only on the server, where the level can be cast to Level.
		if (event.getLevel().isClientSide())
			return;
		if (event.getEntity() instanceof MoltenEntity molten) {
			// About 1 in 20 molten become babies. A molten that is riding something always spawns
			// unchanged.
			if (event.getLevel().getRandom().nextFloat() < 0.05F && !molten.isPassenger()) {
				Level level = (Level) event.getLevel();
				// The adult spawn is cancelled only once the baby exists.
				BabyMoltenEntity baby = EntityRegistry.BABY_MOLTEN.get().create(level, EntitySpawnReason.NATURAL);
				if (baby != null) {
					baby.snapTo(molten.getX(), molten.getY(), molten.getZ(), molten.getYRot(), molten.getXRot());
					baby.finalizeSpawn(event.getLevel(), event.getDifficulty(), event.getSpawnType(), null);
					level.addFreshEntity(baby);
					event.setSpawnCancelled(true);
				}
			}
		}
	}
	
	// When a molten is clicked with a molten spawn egg, a baby molten is spawned at its position
	public static void FeedEvent(PlayerInteractEvent.EntityInteract event) {
		if (event.getTarget() instanceof MoltenEntity && event.getItemStack().is(TTItemRegistry.MOLTEN_SPAWN_EGG.get())) {
			BabyMoltenEntity baby = EntityRegistry.BABY_MOLTEN.get().create(event.getLevel(), EntitySpawnReason.SPAWN_ITEM_USE);
			if (baby != null) {
				baby.snapTo(event.getTarget().getX(), event.getTarget().getY(), event.getTarget().getZ(), 0.0F, 0.0F);
				// Components on the egg carry over to the baby, and one egg is used up.
				baby.applyComponentsFromItemStack(event.getItemStack());
				event.getLevel().addFreshEntity(baby);
				event.getEntity().swing(event.getHand());
				event.getItemStack().consume(1, event.getEntity());
			}
		}
	}
	
}
