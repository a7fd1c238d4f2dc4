/*
 * Builds block loot tables for data generation, each wrapped in NeoForge mod-loaded conditions so
 * a table only loads when the mods its blocks or drops come from are present. generate() registers
 * one table per block through the base class's add method, choosing a builder by block family.
 * Lanterns, plates and buttons drop themselves once. Petrified wood blocks drop another mod's
 * block plus a resin brick, with slab and door variants. Pitcher pots drop a pot plus a plant, and
 * eggs get empty tables. getKnownBlocks hands the mod's registered blocks to the base class, which
 * checks them against the tables generate() added.
 */
package com.drarivex.belgies_compatibility.datagen;

import com.drarivex.belgies_compatibility.core.BlockRegistry;
import com.drarivex.trailsandtalesplus.Objects.TTBlockRegistry;

import java.util.List;
import java.util.Set;

import net.minecraft.advancements.criterion.StatePropertiesPredicate;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.resources.Identifier;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.neoforged.neoforge.common.conditions.ModLoadedCondition;

/**
 * Each create* builder pairs one pool per dropped item with a fixed list of required mods, and the
 * suffix letters of the single-item builders pick which mod list is attached.
 */
public class ModLootTableProvider extends BlockLootSubProvider {
    protected ModLootTableProvider(HolderLookup.Provider registries) {
        // An empty explosion-resistant set means applyExplosionCondition never exempts an item, so
        // every pool built with it gets a survives-explosion condition. All feature flags are
        // enabled so no block is skipped for sitting behind a flag.
        super(Set.of(), FeatureFlags.REGISTRY.allFlags(), registries);
    }

    /**
     * Each add call with a method reference passes the block itself to the builder as its
     * ItemLike, so a builder such as createSingleItemTA drops the block's own item.
     */
    @Override
    protected void generate() {
        // These lanterns, plates and buttons each drop one copy of themselves, with the table
        // gated on tricky_trials and copper_age_plus.
        this.add(BlockRegistry.NETHERITE_TITANIUM_LANTERN.get(), this::createSingleItemTA);
        this.add(BlockRegistry.GOLD_TITANIUM_LANTERN.get(), this::createSingleItemTA);
        this.add(BlockRegistry.IRON_TITANIUM_LANTERN.get(), this::createSingleItemTA);
        this.add(BlockRegistry.CAST_IRON_TITANIUM_LANTERN.get(), this::createSingleItemTA);
        this.add(BlockRegistry.COPPER_TITANIUM_LANTERN.get(), this::createSingleItemTA);
        this.add(BlockRegistry.EXPOSED_TITANIUM_LANTERN.get(), this::createSingleItemTA);
        this.add(BlockRegistry.WEATHERED_TITANIUM_LANTERN.get(), this::createSingleItemTA);
        this.add(BlockRegistry.OXIDIZED_TITANIUM_LANTERN.get(), this::createSingleItemTA);
        this.add(BlockRegistry.WAXED_COPPER_TITANIUM_LANTERN.get(), this::createSingleItemTA);
        this.add(BlockRegistry.WAXED_EXPOSED_TITANIUM_LANTERN.get(), this::createSingleItemTA);
        this.add(BlockRegistry.WAXED_WEATHERED_TITANIUM_LANTERN.get(), this::createSingleItemTA);
        this.add(BlockRegistry.WAXED_OXIDIZED_TITANIUM_LANTERN.get(), this::createSingleItemTA);
        this.add(BlockRegistry.TITANIUM_PRESSURE_PLATE.get(), this::createSingleItemTA);
        this.add(BlockRegistry.TITANIUM_BUTTON.get(), this::createSingleItemTA);
        this.add(BlockRegistry.TITANIUM_COPPER_LANTERN.get(), this::createSingleItemTA);
        this.add(BlockRegistry.TITANIUM_SOUL_LANTERN.get(), this::createSingleItemTA);
        this.add(BlockRegistry.TITANIUM_WARM_LANTERN.get(), this::createSingleItemTA);
        this.add(BlockRegistry.HEATED_TITANIUM_PRESSURE_PLATE.get(), this::createSingleItemTA);
        this.add(BlockRegistry.HEATED_TITANIUM_BUTTON.get(), this::createSingleItemTA);
        this.add(BlockRegistry.HEATED_TITANIUM_COPPER_LANTERN.get(), this::createSingleItemTA);
        this.add(BlockRegistry.HEATED_TITANIUM_SOUL_LANTERN.get(), this::createSingleItemTA);
        this.add(BlockRegistry.HEATED_TITANIUM_WARM_LANTERN.get(), this::createSingleItemTA);

        // Breaking a petrified block drops the matching unpetrified block from ambient_expanded
        // plus one resin brick. Each comes from its own pool that rolls once, so an explosion can
        // destroy one drop without the other.
        dropOther(BlockRegistry.PETRIFIED_AZALEA_WOOD.get(), com.ambient_expanded.registry.BlockRegistry.AZALEA_WOOD.get(), Items.RESIN_BRICK);
        dropOther(BlockRegistry.PETRIFIED_AZALEA_LOG.get(), com.ambient_expanded.registry.BlockRegistry.AZALEA_LOG.get(), Items.RESIN_BRICK);
        dropOther(BlockRegistry.STRIPPED_PETRIFIED_AZALEA_LOG.get(), com.ambient_expanded.registry.BlockRegistry.STRIPPED_AZALEA_LOG.get(), Items.RESIN_BRICK);
        dropOther(BlockRegistry.STRIPPED_PETRIFIED_AZALEA_WOOD.get(), com.ambient_expanded.registry.BlockRegistry.STRIPPED_AZALEA_WOOD.get(), Items.RESIN_BRICK);
        dropOther(BlockRegistry.PETRIFIED_AZALEA_PLANKS.get(), com.ambient_expanded.registry.BlockRegistry.AZALEA_PLANKS.get(), Items.RESIN_BRICK);
        dropOther(BlockRegistry.PETRIFIED_AZALEA_STAIRS.get(), com.ambient_expanded.registry.BlockRegistry.AZALEA_STAIRS.get(), Items.RESIN_BRICK);
        dropOther(BlockRegistry.PETRIFIED_AZALEA_PRESSURE_PLATE.get(), com.ambient_expanded.registry.BlockRegistry.AZALEA_PRESSURE_PLATE.get(), Items.RESIN_BRICK);
        dropOther(BlockRegistry.PETRIFIED_AZALEA_TRAPDOOR.get(), com.ambient_expanded.registry.BlockRegistry.AZALEA_TRAPDOOR.get(), Items.RESIN_BRICK);
        dropOther(BlockRegistry.PETRIFIED_AZALEA_FENCE.get(), com.ambient_expanded.registry.BlockRegistry.AZALEA_FENCE.get(), Items.RESIN_BRICK);
        dropOther(BlockRegistry.PETRIFIED_AZALEA_FENCE_GATE.get(), com.ambient_expanded.registry.BlockRegistry.AZALEA_FENCE_GATE.get(), Items.RESIN_BRICK);
        // Slabs go through dropOtherSlab so a double slab yields two of the other slab and two
        // resin bricks instead of one of each.
        dropOtherSlab(BlockRegistry.PETRIFIED_AZALEA_SLAB.get(), com.ambient_expanded.registry.BlockRegistry.AZALEA_SLAB.get(), Items.RESIN_BRICK);
        // Doors drop only from their LOWER half, so one break gives one door and one brick.
        dropOtherDoor(BlockRegistry.PETRIFIED_AZALEA_DOOR.get(), com.ambient_expanded.registry.BlockRegistry.AZALEA_DOOR.get(), Items.RESIN_BRICK);

        // Green bamboo gets the same mapping: each petrified block yields its ambient_expanded
        // counterpart and a resin brick, and the slab and door are handled as for azalea.
        dropOther(BlockRegistry.PETRIFIED_GREEN_BAMBOO_PLANKS.get(), com.ambient_expanded.registry.BlockRegistry.GREEN_BAMBOO_PLANKS.get(), Items.RESIN_BRICK);
        dropOther(BlockRegistry.PETRIFIED_GREEN_BAMBOO_STAIRS.get(), com.ambient_expanded.registry.BlockRegistry.GREEN_BAMBOO_STAIRS.get(), Items.RESIN_BRICK);
        dropOther(BlockRegistry.PETRIFIED_GREEN_BAMBOO_PRESSURE_PLATE.get(), com.ambient_expanded.registry.BlockRegistry.GREEN_BAMBOO_PRESSURE_PLATE.get(), Items.RESIN_BRICK);
        dropOther(BlockRegistry.PETRIFIED_GREEN_BAMBOO_TRAPDOOR.get(), com.ambient_expanded.registry.BlockRegistry.GREEN_BAMBOO_TRAPDOOR.get(), Items.RESIN_BRICK);
        dropOther(BlockRegistry.PETRIFIED_GREEN_BAMBOO_FENCE.get(), com.ambient_expanded.registry.BlockRegistry.GREEN_BAMBOO_FENCE.get(), Items.RESIN_BRICK);
        dropOther(BlockRegistry.PETRIFIED_GREEN_BAMBOO_FENCE_GATE.get(), com.ambient_expanded.registry.BlockRegistry.GREEN_BAMBOO_FENCE_GATE.get(), Items.RESIN_BRICK);
        dropOtherSlab(BlockRegistry.PETRIFIED_GREEN_BAMBOO_SLAB.get(), com.ambient_expanded.registry.BlockRegistry.GREEN_BAMBOO_SLAB.get(), Items.RESIN_BRICK);
        dropOtherDoor(BlockRegistry.PETRIFIED_GREEN_BAMBOO_DOOR.get(), com.ambient_expanded.registry.BlockRegistry.GREEN_BAMBOO_DOOR.get(), Items.RESIN_BRICK);

        // Only this lantern uses the three-mod list that also requires tricky_trials. The heated
        // titanium variant below and the rest take the two-mod list of creaking_expanded and
        // copper_age_plus.
        this.add(BlockRegistry.TITANIUM_RESIN_LANTERN.get(), this::createSingleItemGAT);
        this.add(BlockRegistry.HEATED_TITANIUM_RESIN_LANTERN.get(), this::createSingleItemGA);
        this.add(BlockRegistry.NETHERITE_RESIN_LANTERN.get(), this::createSingleItemGA);
        this.add(BlockRegistry.GOLD_RESIN_LANTERN.get(), this::createSingleItemGA);
        this.add(BlockRegistry.CAST_IRON_RESIN_LANTERN.get(), this::createSingleItemGA);
        this.add(BlockRegistry.COPPER_RESIN_LANTERN.get(), this::createSingleItemGA);
        this.add(BlockRegistry.EXPOSED_RESIN_LANTERN.get(), this::createSingleItemGA);
        this.add(BlockRegistry.WEATHERED_RESIN_LANTERN.get(), this::createSingleItemGA);
        this.add(BlockRegistry.OXIDIZED_RESIN_LANTERN.get(), this::createSingleItemGA);
        this.add(BlockRegistry.WAXED_COPPER_RESIN_LANTERN.get(), this::createSingleItemGA);
        this.add(BlockRegistry.WAXED_EXPOSED_RESIN_LANTERN.get(), this::createSingleItemGA);
        this.add(BlockRegistry.WAXED_WEATHERED_RESIN_LANTERN.get(), this::createSingleItemGA);
        this.add(BlockRegistry.WAXED_OXIDIZED_RESIN_LANTERN.get(), this::createSingleItemGA);

        // Each pitcher pot drops the custom flower pot plus the plant named by its Identifier. The
        // namespace of the resolved plant item also becomes one of the table's required mods.
        dropPottedContents(BlockRegistry.PITCHERED_AZALEA_SAPLING.get(), Identifier.fromNamespaceAndPath("ambient_expanded", "azalea_sapling"));
        dropPottedContents(BlockRegistry.PITCHERED_AZALEA_FLOWER.get(), Identifier.fromNamespaceAndPath("ambient_expanded", "azalea_flower"));
        dropPottedContents(BlockRegistry.PITCHERED_CROCUS.get(), Identifier.fromNamespaceAndPath("ambient_expanded", "crocus"));
        dropPottedContents(BlockRegistry.PITCHERED_SARCODES.get(), Identifier.fromNamespaceAndPath("ambient_expanded", "sarcodes"));
        dropPottedContents(BlockRegistry.PITCHERED_DRY_FLOWER.get(), Identifier.fromNamespaceAndPath("ambient_expanded", "dry_flower"));
        dropPottedContents(BlockRegistry.PITCHERED_SHORT_CACTUS.get(), Identifier.fromNamespaceAndPath("ambient_expanded", "short_cactus"));
        dropPottedContents(BlockRegistry.PITCHERED_SHORT_MYCELIUM_GRASS.get(), Identifier.fromNamespaceAndPath("ambient_expanded", "short_mycelium_grass"));
        dropPottedContents(BlockRegistry.PITCHERED_TALL_MYCELIUM_GRASS.get(), Identifier.fromNamespaceAndPath("ambient_expanded", "tall_mycelium_grass"));
        dropPottedContents(BlockRegistry.PITCHERED_MYCELIUM_BUSH.get(), Identifier.fromNamespaceAndPath("ambient_expanded", "mycelium_bush"));
        dropPottedContents(BlockRegistry.PITCHERED_FROSTED_GRASS.get(), Identifier.fromNamespaceAndPath("ambient_expanded", "frosted_grass"));
        dropPottedContents(BlockRegistry.PITCHERED_FROSTED_FLOWER.get(), Identifier.fromNamespaceAndPath("ambient_expanded", "frosted_flower"));
        dropPottedContents(BlockRegistry.PITCHERED_FROSTED_BUSH.get(), Identifier.fromNamespaceAndPath("ambient_expanded", "frosted_bush"));
        dropPottedContents(BlockRegistry.PITCHERED_BUTTERFLY_BUSH.get(), Identifier.fromNamespaceAndPath("ambient_expanded", "butterfly_bush"));
        dropPottedContents(BlockRegistry.PITCHERED_BASALT_SPIKES.get(), Identifier.fromNamespaceAndPath("chase_the_skies_plus", "basalt_spikes"));
        dropPottedContents(BlockRegistry.PITCHERED_SOUL_SWIRLS.get(), Identifier.fromNamespaceAndPath("chase_the_skies_plus", "soul_swirls"));
        dropPottedContents(BlockRegistry.PITCHERED_CLOSED_EYESHROOM.get(), Identifier.fromNamespaceAndPath("creaking_expanded", "closed_eyeshroom"));
        // The stable eyeshroom pots share the plant of their plain counterparts. Both closed
        // variants drop closed_eyeshroom and both open variants drop open_eyeshroom.
        dropPottedContents(BlockRegistry.PITCHERED_STABLE_CLOSED_EYESHROOM.get(), Identifier.fromNamespaceAndPath("creaking_expanded", "closed_eyeshroom"));
        dropPottedContents(BlockRegistry.PITCHERED_OPEN_EYESHROOM.get(), Identifier.fromNamespaceAndPath("creaking_expanded", "open_eyeshroom"));
        dropPottedContents(BlockRegistry.PITCHERED_STABLE_OPEN_EYESHROOM.get(), Identifier.fromNamespaceAndPath("creaking_expanded", "open_eyeshroom"));
        dropPottedContents(BlockRegistry.PITCHERED_TALL_DANDELION.get(), Identifier.fromNamespaceAndPath("ambient_expanded", "tall_dandelion"));
        dropPottedContents(BlockRegistry.PITCHERED_TALL_RED_MUSHROOMS.get(), Identifier.fromNamespaceAndPath("ambient_expanded", "tall_red_mushrooms"));
        dropPottedContents(BlockRegistry.PITCHERED_TALL_BROWN_MUSHROOMS.get(), Identifier.fromNamespaceAndPath("ambient_expanded", "tall_brown_mushrooms"));
        dropPottedContents(BlockRegistry.PITCHERED_GOLDEN_POPPY.get(), Identifier.fromNamespaceAndPath("mini_madness", "golden_poppy"));
        dropPottedContents(BlockRegistry.PITCHERED_GOLDEN_WITHER_ROSE.get(), Identifier.fromNamespaceAndPath("mini_madness", "golden_wither_rose"));
        dropPottedContents(BlockRegistry.PITCHERED_GOLDEN_PITCHER_PLANT.get(), Identifier.fromNamespaceAndPath("mini_madness", "golden_pitcher_plant"));
        // noDrop gives an empty table, so breaking either egg drops nothing, and these two tables
        // carry no mod conditions.
        this.add(BlockRegistry.CLUCKSHROOM_EGG.get(), noDrop());
        this.add(BlockRegistry.BROWN_CLUCKSHROOM_EGG.get(), noDrop());
    }

    /**
     * Wraps createDoubleItemTable, so the block yields drop and item once each and keeps that
     * builder's creaking_expanded and ambient_expanded gate.
     */
    protected void dropOther(Block block, ItemLike drop, ItemLike item) {
        this.add(block, this.createDoubleItemTable(drop, item));
    }

    /**
     * The block serves as the state source for the double-slab check and as the table owner, while
     * slab is the item dropped in its place.
     */
    protected void dropOtherSlab(Block block, Block slab, ItemLike item) {
        this.add(block, this.createDoubleSlabItemTable(block, slab, item));
    }

    /**
     * Like createDoubleItemTable, but each drop needs the door's HALF to be LOWER.
     */
    protected void dropOtherDoor(Block door, ItemLike drop, ItemLike item) {
        // The condition is built once and attached to both entries, so the upper half fails the
        // check for the door and the brick alike.
        LootItemCondition.Builder lowerHalf = LootItemBlockStatePropertyCondition.hasBlockStateProperties(door)
                .setProperties(StatePropertiesPredicate.Builder.properties().hasProperty(DoorBlock.HALF, DoubleBlockHalf.LOWER));
        // Each pool still gets its own explosion condition. The door table uses the same
        // creaking_expanded and ambient_expanded gate as the other petrified blocks.
        this.add(door, LootTable.lootTable()
                .withPool(applyExplosionCondition(drop, LootPool.lootPool().setRolls(ConstantValue.exactly(1.0F)).add(LootItem.lootTableItem(drop).when(lowerHalf))))
                .withPool(applyExplosionCondition(item, LootPool.lootPool().setRolls(ConstantValue.exactly(1.0F)).add(LootItem.lootTableItem(item).when(lowerHalf))))
                .withConditions(List.of(new ModLoadedCondition("creaking_expanded"), new ModLoadedCondition("ambient_expanded"))));
    }

    /**
     * Builds two pools of one roll each, with one entry per pool. With first as the other mod's
     * block and item as a resin brick, a break that no explosion interferes with gives exactly one
     * of each.
     */
    public LootTable.Builder createDoubleItemTable(ItemLike first, ItemLike item) {
        return LootTable.lootTable()
                .withPool(applyExplosionCondition(first, LootPool.lootPool().setRolls(ConstantValue.exactly(1.0F)).add(LootItem.lootTableItem(first))))
                .withPool(applyExplosionCondition(item, LootPool.lootPool().setRolls(ConstantValue.exactly(1.0F)).add(LootItem.lootTableItem(item))))
                .withConditions(List.of(new ModLoadedCondition("creaking_expanded"), new ModLoadedCondition("ambient_expanded")));
    }

    /**
     * Both pools hold one entry whose count function sets the count to 2 only when the block's
     * slab TYPE is DOUBLE. The condition sits on the function, not the entry, so a top or bottom
     * slab still drops a count of 1. Explosion decay is applied instead of the survive check, so
     * an explosion can shrink each stack separately. For example, breaking a double petrified
     * azalea slab gives 2 azalea slabs and 2 resin bricks, while a single one gives 1 and 1.
     */
    protected LootTable.Builder createDoubleSlabItemTable(Block block, ItemLike slab, ItemLike item) {
        return LootTable.lootTable()
                .withPool(
                        LootPool.lootPool()
                                .setRolls(ConstantValue.exactly(1.0F))
                                .add(
                                        this.applyExplosionDecay(
                                                slab,
                                                LootItem.lootTableItem(slab)
                                                        .apply(SetItemCountFunction.setCount(ConstantValue.exactly(2.0F))
                                                        .when(LootItemBlockStatePropertyCondition.hasBlockStateProperties(block)
                                                                .setProperties(
                                                                        StatePropertiesPredicate.Builder.properties().hasProperty(SlabBlock.TYPE, SlabType.DOUBLE)))))))
                .withPool(
                        LootPool.lootPool()
                                .setRolls(ConstantValue.exactly(1.0F))
                                .add(
                                        this.applyExplosionDecay(
                                                item,
                                                LootItem.lootTableItem(item)
                                                        .apply(SetItemCountFunction.setCount(ConstantValue.exactly(2.0F))
                                                        .when(LootItemBlockStatePropertyCondition.hasBlockStateProperties(block)
                                                                .setProperties(
                                                                        StatePropertiesPredicate.Builder.properties().hasProperty(SlabBlock.TYPE, SlabType.DOUBLE)))))))
        .withConditions(List.of(new ModLoadedCondition("creaking_expanded"), new ModLoadedCondition("ambient_expanded")));
    }

    /**
     * The lambda ignores the block it is handed and builds from src, so the pitcher block itself
     * is never dropped, only the custom pot and the plant.
     */
    protected void dropPottedContents(Block flowerPot, Identifier src) {
        // The registry lookup runs while tables are generated, so the plant's mod must be present
        // during data generation for src to resolve to its item.
        this.add(flowerPot, pot -> this.createPotFlowerItemTable(BuiltInRegistries.ITEM.getValue(src)));
    }

    /**
     * Drops the door's own item only from its LOWER half via createSinglePropConditionTable, gated
     * on creaking_expanded and ambient_expanded.
     */
    protected LootTable.Builder createDoorTable(Block door) {
        return createSinglePropConditionTable(door, DoorBlock.HALF, DoubleBlockHalf.LOWER)
                .withConditions(List.of(new ModLoadedCondition("creaking_expanded"), new ModLoadedCondition("ambient_expanded")));
    }

    /**
     * Drops the slab itself, one for a single slab and two when TYPE is DOUBLE, with explosion
     * decay on the stack. It uses the same count rule as createDoubleSlabItemTable but with a
     * single pool.
     */
    protected LootTable.Builder createSlabItemTable(Block block) {
        return LootTable.lootTable()
                .withPool(
                        LootPool.lootPool()
                                .setRolls(ConstantValue.exactly(1.0F))
                                .add(
                                        this.applyExplosionDecay(
                                                block,
                                                LootItem.lootTableItem(block)
                                                        .apply(SetItemCountFunction.setCount(ConstantValue.exactly(2.0F))
                                                        .when(LootItemBlockStatePropertyCondition.hasBlockStateProperties(block)
                                                                        .setProperties(
                                                                                StatePropertiesPredicate.Builder.properties().hasProperty(SlabBlock.TYPE, SlabType.DOUBLE))
                                                        )
                                                )
                                        )
                                )
                ).withConditions(List.of(new ModLoadedCondition("creaking_expanded"), new ModLoadedCondition("ambient_expanded")));
    }

    /**
     * The pot dropped is TTBlockRegistry.FLOWER_POT, not the vanilla pot. It and the plant each
     * roll in their own pool and each survive explosions independently. The table loads only with
     * trailsandtalesplus and the plant's own mod.
     */
    protected LootTable.Builder createPotFlowerItemTable(ItemLike item) {
        // The second required mod comes from the item's registry key. For ambient_expanded:crocus,
        // for example, the table requires ambient_expanded along with trailsandtalesplus.
        return LootTable.lootTable()
                .withPool(applyExplosionCondition(TTBlockRegistry.FLOWER_POT.get(), LootPool.lootPool().setRolls(ConstantValue.exactly(1.0F)).add(LootItem.lootTableItem(TTBlockRegistry.FLOWER_POT.get()))))
                .withPool(applyExplosionCondition(item, LootPool.lootPool().setRolls(ConstantValue.exactly(1.0F)).add(LootItem.lootTableItem(item))))
                .withConditions(List.of(new ModLoadedCondition("trailsandtalesplus"), new ModLoadedCondition(BuiltInRegistries.ITEM.getKey(item.asItem()).getNamespace())));
    }

    /**
     * Builds a single pool with one roll and one copy of the item, which is lost if it fails the
     * explosion check. The required mods are tricky_trials and copper_age_plus.
     */
    public LootTable.Builder createSingleItemTA(ItemLike item) {
        return LootTable.lootTable()
                .withPool(applyExplosionCondition(item, LootPool.lootPool().setRolls(ConstantValue.exactly(1.0F)).add(LootItem.lootTableItem(item))))
                .withConditions(List.of(new ModLoadedCondition("tricky_trials"), new ModLoadedCondition("copper_age_plus")));
    }

    /**
     * Uses the same single-drop shape, gated on creaking_expanded and copper_age_plus, and serves
     * most of the resin lanterns.
     */
    public LootTable.Builder createSingleItemGA(ItemLike item) {
        return LootTable.lootTable()
                .withPool(applyExplosionCondition(item, LootPool.lootPool().setRolls(ConstantValue.exactly(1.0F)).add(LootItem.lootTableItem(item))))
                .withConditions(List.of(new ModLoadedCondition("creaking_expanded"), new ModLoadedCondition("copper_age_plus")));
    }

    /**
     * Uses the same single-drop shape, gated on creaking_expanded and ambient_expanded, the pair
     * used by the petrified tables.
     */
    public LootTable.Builder createSingleItemCG(ItemLike item) {
        return LootTable.lootTable()
                .withPool(applyExplosionCondition(item, LootPool.lootPool().setRolls(ConstantValue.exactly(1.0F)).add(LootItem.lootTableItem(item))))
                .withConditions(List.of(new ModLoadedCondition("creaking_expanded"), new ModLoadedCondition("ambient_expanded")));
    }

    /**
     * Uses the same single-drop shape with three required mods: creaking_expanded, copper_age_plus
     * and tricky_trials.
     */
    public LootTable.Builder createSingleItemGAT(ItemLike item) {
        return LootTable.lootTable()
                .withPool(applyExplosionCondition(item, LootPool.lootPool().setRolls(ConstantValue.exactly(1.0F)).add(LootItem.lootTableItem(item))))
                .withConditions(List.of(new ModLoadedCondition("creaking_expanded"), new ModLoadedCondition("copper_age_plus"), new ModLoadedCondition("tricky_trials")));
    }

    /**
     * The base class checks each of these blocks against the tables added in generate(), so a
     * newly registered block that drops loot needs a matching add there.
     */
    @Override
    protected Iterable<Block> getKnownBlocks() {
        // The Iterable is a lambda, so each iteration streams the registry entries afresh and
        // unwraps each holder to its Block.
        return () -> BlockRegistry.BLOCKS.getEntries().stream().map(Holder::value).iterator();
    }
}
