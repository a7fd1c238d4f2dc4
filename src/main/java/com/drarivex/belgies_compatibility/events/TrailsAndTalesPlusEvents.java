/*
 * Lets a player put a plant item onto a pitcher pod block. interactPitcherPod checks the clicked
 * block and the item tag, then replaces the pod with a matching pitchered block chosen by
 * getStateForItemSpring. The lookup only compares against items from mods that ModList reports as
 * loaded, checking ambient_expanded, mini_madness, chase_the_skies_plus and creaking_expanded in
 * that order. It returns the default state of the matching pitchered block, or null for an
 * unrecognised item. The tag decides whether a swap is attempted, while the lookup decides which
 * block results.
 */
package com.drarivex.belgies_compatibility.events;

import com.ambient_expanded.registry.BlockRegistry;
import com.drarivex.trailsandtalesplus.Objects.blocks.PitcherPodBlock;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

public class TrailsAndTalesPlusEvents {

	/**
	 * There is no side check here, so the sound, block change, game event, stat, swing and
	 * consumption run on whichever side fires the event.
	 */
	public static void interactPitcherPod(PlayerInteractEvent.RightClickBlock event) {
		if (event.getLevel().getBlockState(event.getPos()).getBlock() instanceof PitcherPodBlock) {
			Level level = event.getLevel();
			// The item tag belgies_compatibility:can_place_on_pitcher gates the interaction; items
			// outside it leave the click to normal handling.
			if (event.getItemStack().is(TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("belgies_compatibility", "can_place_on_pitcher")))) {
				level.playSound((Player) null, event.getPos(), SoundEvents.GRASS_PLACE, SoundSource.BLOCKS, 1.0F, 1.0F);
				// The pod's own position is replaced, not the adjacent face, and UPDATE_ALL
				// notifies neighbours and sends the change to clients.
				level.setBlock(event.getPos(), getStateForItemSpring(event.getItemStack().getItem()), Block.UPDATE_ALL);
				level.gameEvent(event.getEntity(), GameEvent.BLOCK_CHANGE, event.getPos());
				// The use statistic is credited to the held item before one is consumed from the
				// stack.
				event.getEntity().awardStat(Stats.ITEM_USED.get(event.getItemStack().getItem()));
				event.getEntity().swing(event.getHand());
				event.getItemStack().consume(1, event.getEntity());
				// Cancelling with SUCCESS keeps the default block and item use from also running
				// on the same click.
				event.setCanceled(true);
				event.setCancellationResult(InteractionResult.SUCCESS);
			}
		}
		
	}
	
	/**
	 * Maps a held item to the pitchered block state that replaces a pitcher pod, returning the
	 * first match. Each mod's group is skipped when that mod is absent, so its items are never
	 * compared.
	 */
	public static BlockState getStateForItemSpring(Item item) {
		// The ambient_expanded registry is touched only behind this check, so its entries are read
		// only when that mod is present.
		if (ModList.get().isLoaded("ambient_expanded")) {
			if (item == BlockRegistry.AZALEA_SAPLING.get().asItem()) {
				return com.drarivex.belgies_compatibility.core.BlockRegistry.PITCHERED_AZALEA_SAPLING.get().defaultBlockState();
			} else if (item == BlockRegistry.AZALEA_FLOWER.get().asItem()) {
				return com.drarivex.belgies_compatibility.core.BlockRegistry.PITCHERED_AZALEA_FLOWER.get().defaultBlockState();
			} else if (item == BlockRegistry.FROSTED_BUSH.get().asItem()) {
				return com.drarivex.belgies_compatibility.core.BlockRegistry.PITCHERED_FROSTED_BUSH.get().defaultBlockState();
			} else if (item == BlockRegistry.FROSTED_FLOWER.get().asItem()) {
				return com.drarivex.belgies_compatibility.core.BlockRegistry.PITCHERED_FROSTED_FLOWER.get().defaultBlockState();
			} else if (item == BlockRegistry.FROSTED_GRASS.get().asItem()) {
				return com.drarivex.belgies_compatibility.core.BlockRegistry.PITCHERED_FROSTED_GRASS.get().defaultBlockState();
			} else if (item == BlockRegistry.TALL_DANDELION.get().asItem()) {
				return com.drarivex.belgies_compatibility.core.BlockRegistry.PITCHERED_TALL_DANDELION.get().defaultBlockState();
			} else if (item == BlockRegistry.TALL_BROWN_MUSHROOMS.get().asItem()) {
				return com.drarivex.belgies_compatibility.core.BlockRegistry.PITCHERED_TALL_BROWN_MUSHROOMS.get().defaultBlockState();
			} else if (item == BlockRegistry.TALL_RED_MUSHROOMS.get().asItem()) {
				return com.drarivex.belgies_compatibility.core.BlockRegistry.PITCHERED_TALL_RED_MUSHROOMS.get().defaultBlockState();
			} else if (item == BlockRegistry.MYCELIUM_BUSH.get().asItem()) {
				return com.drarivex.belgies_compatibility.core.BlockRegistry.PITCHERED_MYCELIUM_BUSH.get().defaultBlockState();
			} else if (item == BlockRegistry.SHORT_MYCELIUM_GRASS.get().asItem()) {
				return com.drarivex.belgies_compatibility.core.BlockRegistry.PITCHERED_SHORT_MYCELIUM_GRASS.get().defaultBlockState();
			} else if (item == BlockRegistry.TALL_MYCELIUM_GRASS.get().asItem()) {
				return com.drarivex.belgies_compatibility.core.BlockRegistry.PITCHERED_TALL_MYCELIUM_GRASS.get().defaultBlockState();
			} else if (item == BlockRegistry.SARCODES.asItem()) {
				return com.drarivex.belgies_compatibility.core.BlockRegistry.PITCHERED_SARCODES.get().defaultBlockState();
			} else if (item == BlockRegistry.CROCUS.get().asItem()) {
				return com.drarivex.belgies_compatibility.core.BlockRegistry.PITCHERED_CROCUS.get().defaultBlockState();
			} else if (item == BlockRegistry.BUTTERFLY_BUSH.get().asItem()) {
				return com.drarivex.belgies_compatibility.core.BlockRegistry.PITCHERED_BUTTERFLY_BUSH.get().defaultBlockState();
			} else if (item == BlockRegistry.DRY_FLOWER.get().asItem()) {
				return com.drarivex.belgies_compatibility.core.BlockRegistry.PITCHERED_DRY_FLOWER.get().defaultBlockState();
			} else if (item == BlockRegistry.SHORT_CACTUS.get().asItem()) {
				return com.drarivex.belgies_compatibility.core.BlockRegistry.PITCHERED_SHORT_CACTUS.get().defaultBlockState();
			}
		}
		// mini_madness supplies the golden poppy, golden wither rose and golden pitcher plant,
		// compared through its own registry class.
		if (ModList.get().isLoaded("mini_madness")) {
			if (item == com.drarivex.mini_madness.core.BlockRegistry.GOLDEN_POPPY.get().asItem()) {
				return com.drarivex.belgies_compatibility.core.BlockRegistry.PITCHERED_GOLDEN_POPPY.get().defaultBlockState();
			} else if (item == com.drarivex.mini_madness.core.BlockRegistry.GOLDEN_WITHER_ROSE.get().asItem()) {
				return com.drarivex.belgies_compatibility.core.BlockRegistry.PITCHERED_GOLDEN_WITHER_ROSE.get().defaultBlockState();
			} else if (item == com.drarivex.mini_madness.core.BlockRegistry.GOLDEN_PITCHER_PLANT.get().asItem()) {
				return com.drarivex.belgies_compatibility.core.BlockRegistry.PITCHERED_GOLDEN_PITCHER_PLANT.get().defaultBlockState();
			}
		}
		// chase_the_skies_plus items are looked up by id in the built-in item registry instead of
		// through that mod's classes, so no class from that mod is referenced here.
		if (ModList.get().isLoaded("chase_the_skies_plus")) {
			if (item == BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath("chase_the_skies_plus", "basalt_spikes"))) {
				return com.drarivex.belgies_compatibility.core.BlockRegistry.PITCHERED_BASALT_SPIKES.get().defaultBlockState();
			} else if (item == BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath("chase_the_skies_plus", "soul_swirls"))) {
				return com.drarivex.belgies_compatibility.core.BlockRegistry.PITCHERED_SOUL_SWIRLS.get().defaultBlockState();
			}
		}
		// creaking_expanded uses the same id lookup for its four eyeshroom variants, stable and
		// unstable, open and closed.
		if (ModList.get().isLoaded("creaking_expanded")) {
			if (item == BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath("creaking_expanded", "closed_eyeshroom"))) {
				return com.drarivex.belgies_compatibility.core.BlockRegistry.PITCHERED_CLOSED_EYESHROOM.get().defaultBlockState();
			} else if (item == BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath("creaking_expanded", "stable_closed_eyeshroom"))) {
				return com.drarivex.belgies_compatibility.core.BlockRegistry.PITCHERED_STABLE_CLOSED_EYESHROOM.get().defaultBlockState();
			} else if (item == BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath("creaking_expanded", "open_eyeshroom"))) {
				return com.drarivex.belgies_compatibility.core.BlockRegistry.PITCHERED_OPEN_EYESHROOM.get().defaultBlockState();
			} else if (item == BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath("creaking_expanded", "stable_open_eyeshroom"))) {
				return com.drarivex.belgies_compatibility.core.BlockRegistry.PITCHERED_STABLE_OPEN_EYESHROOM.get().defaultBlockState();
			}
		}
		
		
		// Null is returned when nothing matches, for example a tagged item whose mod is not
		// loaded; the caller passes this result straight to setBlock.
		return null;
	}
	
}
