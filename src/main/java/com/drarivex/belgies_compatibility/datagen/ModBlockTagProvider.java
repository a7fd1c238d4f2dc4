/*
 * Generates the block tag data files that decide which tool mines each of the mod's blocks and
 * which vanilla block groups they belong to. The data generator builds the provider with an output
 * target and a future registry lookup. Once that lookup resolves, the generator calls addTags,
 * which fills several vanilla tags with blocks read from BlockRegistry. The tag builder then
 * writes each tag out as a data file for the pack. No state is kept between calls; the tag
 * contents depend only on the order and membership of the chained lists below.
 */
package com.drarivex.belgies_compatibility.datagen;

import com.drarivex.belgies_compatibility.core.BlockRegistry;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.BlockTagsProvider;

/**
 * Extends the NeoForge block tag provider, so every entry must be a Block. Each tag(...) call
 * returns a builder for one tag key, and repeated entries in that builder are merged into the same
 * tag file.
 */
public class ModBlockTagProvider extends BlockTagsProvider {
    /**
     * The lookup arrives as a future because registries are not yet resolved when providers are
     * built; the base class waits for it before calling addTags.
     */
    public ModBlockTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        // The string is passed as the mod id that the base provider records for this output.
        super(output, lookupProvider, "belgies_compatibility");
    }

    /**
     * Runs after the lookup future completes, and only then. The .get() calls below need their
     * registry entries to be bound, which is why the tags are built here and not in the
     * constructor. The provider argument is not read, because every entry comes directly from
     * BlockRegistry.
     */
    @Override
    protected void addTags(HolderLookup.Provider provider) {
// Vanilla tag keys are used, so these entries are added to the existing minecraft tags rather than
// creating new mod tags. Adding them with addOptional marks each entry as not required, so a block
// id missing at load time is skipped instead of failing the whole tag. This group holds the
// petrified bamboo and azalea wood blocks and the potted-style plant blocks, which makes axes the
// effective tool for them.
tag(BlockTags.MINEABLE_WITH_AXE)
.addOptional(BlockRegistry.PETRIFIED_GREEN_BAMBOO_FENCE_GATE.get())
        .addOptional(BlockRegistry.PETRIFIED_GREEN_BAMBOO_FENCE.get())
        .addOptional(BlockRegistry.PETRIFIED_GREEN_BAMBOO_DOOR.get())
        .addOptional(BlockRegistry.PETRIFIED_GREEN_BAMBOO_TRAPDOOR.get())
        .addOptional(BlockRegistry.PETRIFIED_GREEN_BAMBOO_STAIRS.get())
        .addOptional(BlockRegistry.PETRIFIED_GREEN_BAMBOO_SLAB.get())
        .addOptional(BlockRegistry.PETRIFIED_GREEN_BAMBOO_PRESSURE_PLATE.get())
        .addOptional(BlockRegistry.PETRIFIED_GREEN_BAMBOO_PLANKS.get())
        .addOptional(BlockRegistry.PETRIFIED_AZALEA_FENCE_GATE.get())
        .addOptional(BlockRegistry.PETRIFIED_AZALEA_FENCE.get())
        .addOptional(BlockRegistry.PETRIFIED_AZALEA_DOOR.get())
        .addOptional(BlockRegistry.PETRIFIED_AZALEA_TRAPDOOR.get())
        .addOptional(BlockRegistry.PETRIFIED_AZALEA_STAIRS.get())
        .addOptional(BlockRegistry.PETRIFIED_AZALEA_SLAB.get())
        .addOptional(BlockRegistry.PETRIFIED_AZALEA_PRESSURE_PLATE.get())
        .addOptional(BlockRegistry.STRIPPED_PETRIFIED_AZALEA_WOOD.get())
        .addOptional(BlockRegistry.STRIPPED_PETRIFIED_AZALEA_LOG.get())
        .addOptional(BlockRegistry.PETRIFIED_AZALEA_WOOD.get())
        .addOptional(BlockRegistry.PETRIFIED_AZALEA_LOG.get())
        .addOptional(BlockRegistry.PETRIFIED_AZALEA_PLANKS.get())
        .addOptional(BlockRegistry.PITCHERED_AZALEA_FLOWER.get())
        .addOptional(BlockRegistry.PITCHERED_AZALEA_SAPLING.get())
        .addOptional(BlockRegistry.PITCHERED_FROSTED_FLOWER.get())
        .addOptional(BlockRegistry.PITCHERED_SHORT_CACTUS.get())
        .addOptional(BlockRegistry.PITCHERED_DRY_FLOWER.get())
        .addOptional(BlockRegistry.PITCHERED_FROSTED_GRASS.get())
        .addOptional(BlockRegistry.PITCHERED_FROSTED_BUSH.get())
        .addOptional(BlockRegistry.PITCHERED_CROCUS.get())
        .addOptional(BlockRegistry.PITCHERED_SARCODES.get())
        .addOptional(BlockRegistry.PITCHERED_TALL_MYCELIUM_GRASS.get())
        .addOptional(BlockRegistry.PITCHERED_MYCELIUM_BUSH.get())
        .addOptional(BlockRegistry.PITCHERED_SHORT_MYCELIUM_GRASS.get())
        .addOptional(BlockRegistry.PITCHERED_BUTTERFLY_BUSH.get())
        .addOptional(BlockRegistry.PITCHERED_TALL_BROWN_MUSHROOMS.get())
        .addOptional(BlockRegistry.PITCHERED_TALL_RED_MUSHROOMS.get())
        .addOptional(BlockRegistry.PITCHERED_TALL_RED_MUSHROOMS.get())
        .addOptional(BlockRegistry.PITCHERED_SOUL_SWIRLS.get())
        .addOptional(BlockRegistry.PITCHERED_BASALT_SPIKES.get())
        .addOptional(BlockRegistry.PITCHERED_CLOSED_EYESHROOM.get())
        .addOptional(BlockRegistry.PITCHERED_STABLE_CLOSED_EYESHROOM.get())
        .addOptional(BlockRegistry.PITCHERED_OPEN_EYESHROOM.get())
        .addOptional(BlockRegistry.PITCHERED_STABLE_OPEN_EYESHROOM.get());

        // Holds every lantern variant, including the waxed ones, plus the titanium buttons and
        // pressure plates. A block left out here is not treated as pickaxe-mineable, so it breaks
        // at default speed; if it also requires the correct tool, it drops nothing. When adding a
        // lantern, it also has to be added to the lanterns tag below, because the two lists are
        // kept separately.
        tag(BlockTags.MINEABLE_WITH_PICKAXE)
                .addOptional(BlockRegistry.TITANIUM_COPPER_LANTERN.get())
                .addOptional(BlockRegistry.TITANIUM_SOUL_LANTERN.get())
                .addOptional(BlockRegistry.TITANIUM_WARM_LANTERN.get())
                .addOptional(BlockRegistry.HEATED_TITANIUM_COPPER_LANTERN.get())
                .addOptional(BlockRegistry.HEATED_TITANIUM_WARM_LANTERN.get())
                .addOptional(BlockRegistry.HEATED_TITANIUM_SOUL_LANTERN.get())
                .addOptional(BlockRegistry.NETHERITE_TITANIUM_LANTERN.get())
                .addOptional(BlockRegistry.NETHERITE_RESIN_LANTERN.get())
                .addOptional(BlockRegistry.GOLD_TITANIUM_LANTERN.get())
                .addOptional(BlockRegistry.GOLD_RESIN_LANTERN.get())
                .addOptional(BlockRegistry.COPPER_TITANIUM_LANTERN.get())
                .addOptional(BlockRegistry.COPPER_RESIN_LANTERN.get())
                .addOptional(BlockRegistry.EXPOSED_TITANIUM_LANTERN.get())
                .addOptional(BlockRegistry.EXPOSED_RESIN_LANTERN.get())
                .addOptional(BlockRegistry.WEATHERED_TITANIUM_LANTERN.get())
                .addOptional(BlockRegistry.WEATHERED_RESIN_LANTERN.get())
                .addOptional(BlockRegistry.OXIDIZED_TITANIUM_LANTERN.get())
                .addOptional(BlockRegistry.OXIDIZED_RESIN_LANTERN.get())
                .addOptional(BlockRegistry.CAST_IRON_TITANIUM_LANTERN.get())
                .addOptional(BlockRegistry.CAST_IRON_RESIN_LANTERN.get())
                .addOptional(BlockRegistry.IRON_TITANIUM_LANTERN.get())


                .addOptional(BlockRegistry.HEATED_TITANIUM_BUTTON.get())
                .addOptional(BlockRegistry.TITANIUM_BUTTON.get())
                .addOptional(BlockRegistry.TITANIUM_PRESSURE_PLATE.get())
                .addOptional(BlockRegistry.HEATED_TITANIUM_PRESSURE_PLATE.get())
                .addOptional(BlockRegistry.WAXED_COPPER_TITANIUM_LANTERN.get())
                .addOptional(BlockRegistry.WAXED_COPPER_RESIN_LANTERN.get())
                .addOptional(BlockRegistry.WAXED_EXPOSED_TITANIUM_LANTERN.get())
                .addOptional(BlockRegistry.WAXED_EXPOSED_RESIN_LANTERN.get())
                .addOptional(BlockRegistry.WAXED_WEATHERED_TITANIUM_LANTERN.get())
                .addOptional(BlockRegistry.WAXED_WEATHERED_RESIN_LANTERN.get())
                .addOptional(BlockRegistry.WAXED_OXIDIZED_TITANIUM_LANTERN.get())
                .addOptional(BlockRegistry.WAXED_OXIDIZED_RESIN_LANTERN.get());

        // Contains the same two buttons listed in the pickaxe tag above. Membership in the vanilla
        // buttons tag is what lets other game logic that checks this tag treat these blocks as
        // buttons.
        tag(BlockTags.BUTTONS)
                .addOptional(BlockRegistry.HEATED_TITANIUM_BUTTON.get())
                .addOptional(BlockRegistry.TITANIUM_BUTTON.get());


        // Mirrors the lantern entries of the pickaxe tag, in the same order but without the
        // buttons and pressure plates. Vanilla logic that checks this tag, such as what a lantern
        // may hang from or stand on, will then recognise these blocks.
        tag(BlockTags.LANTERNS)
                .addOptional(BlockRegistry.TITANIUM_COPPER_LANTERN.get())
                .addOptional(BlockRegistry.TITANIUM_SOUL_LANTERN.get())
                .addOptional(BlockRegistry.TITANIUM_WARM_LANTERN.get())
                .addOptional(BlockRegistry.HEATED_TITANIUM_COPPER_LANTERN.get())
                .addOptional(BlockRegistry.HEATED_TITANIUM_WARM_LANTERN.get())
                .addOptional(BlockRegistry.HEATED_TITANIUM_SOUL_LANTERN.get())
                .addOptional(BlockRegistry.NETHERITE_TITANIUM_LANTERN.get())
                .addOptional(BlockRegistry.NETHERITE_RESIN_LANTERN.get())
                .addOptional(BlockRegistry.GOLD_TITANIUM_LANTERN.get())
                .addOptional(BlockRegistry.GOLD_RESIN_LANTERN.get())
                .addOptional(BlockRegistry.COPPER_TITANIUM_LANTERN.get())
                .addOptional(BlockRegistry.COPPER_RESIN_LANTERN.get())
                .addOptional(BlockRegistry.EXPOSED_TITANIUM_LANTERN.get())
                .addOptional(BlockRegistry.EXPOSED_RESIN_LANTERN.get())
                .addOptional(BlockRegistry.WEATHERED_TITANIUM_LANTERN.get())
                .addOptional(BlockRegistry.WEATHERED_RESIN_LANTERN.get())
                .addOptional(BlockRegistry.OXIDIZED_TITANIUM_LANTERN.get())
                .addOptional(BlockRegistry.OXIDIZED_RESIN_LANTERN.get())
                .addOptional(BlockRegistry.CAST_IRON_TITANIUM_LANTERN.get())
                .addOptional(BlockRegistry.CAST_IRON_RESIN_LANTERN.get())
                .addOptional(BlockRegistry.IRON_TITANIUM_LANTERN.get())
                .addOptional(BlockRegistry.WAXED_COPPER_TITANIUM_LANTERN.get())
                .addOptional(BlockRegistry.WAXED_COPPER_RESIN_LANTERN.get())
                .addOptional(BlockRegistry.WAXED_EXPOSED_TITANIUM_LANTERN.get())
                .addOptional(BlockRegistry.WAXED_EXPOSED_RESIN_LANTERN.get())
                .addOptional(BlockRegistry.WAXED_WEATHERED_TITANIUM_LANTERN.get())
                .addOptional(BlockRegistry.WAXED_WEATHERED_RESIN_LANTERN.get())
                .addOptional(BlockRegistry.WAXED_OXIDIZED_TITANIUM_LANTERN.get())
                .addOptional(BlockRegistry.WAXED_OXIDIZED_RESIN_LANTERN.get());

        // Pairs with the two pressure plates in the pickaxe tag. Both plates belong to both tags,
        // so removing a plate from one list alone leaves it mineable but no longer grouped with
        // vanilla pressure plates, or the reverse.
        tag(BlockTags.PRESSURE_PLATES)
                .addOptional(BlockRegistry.TITANIUM_PRESSURE_PLATE.get())
                .addOptional(BlockRegistry.HEATED_TITANIUM_PRESSURE_PLATE.get());

    }
}
