/*
 * Declares this mod's blocks and their block items, plus one data-condition codec, through
 * NeoForge deferred registers, with each block family registered only when its combination of
 * other mods is present. The static initializer runs once, when the class is first used. For each
 * mod combination that `ModList` reports as loaded, it records block suppliers with `BLOCKS`, and
 * through `register` or `registerPetrified` it also records `BlockItem` suppliers under the same
 * name in `BelgiesCompatibility.ITEMS`. The suppliers only run later, when the registries fire, so
 * a supplier that calls another entry's `get()` must be recorded after that entry. Public block
 * fields stay null when their mods are absent, so every reader must check them before calling
 * `get()`.
 */
package com.drarivex.belgies_compatibility.core;

import com.ambient_expanded.registry.VariantRegistry;
import com.drarivex.belgies_compatibility.BelgiesCompatibility;
import com.drarivex.belgies_compatibility.common.CluckshroomEggBlock;
import com.drarivex.belgies_compatibility.common.CustomFloweredPitcherBlock;
import com.drarivex.belgies_compatibility.common.CustomHeatedResinLanternBlock;
import com.drarivex.belgies_compatibility.common.CustomHeatedTitanium;
import com.drarivex.belgies_compatibility.common.CustomHeatedTitaniumButtonBlock;
import com.drarivex.belgies_compatibility.common.CustomHeatedTitaniumLanternBlock;
import com.drarivex.belgies_compatibility.common.CustomHeatedTitaniumPressurePlateBlock;
import com.drarivex.belgies_compatibility.common.CustomResinLanternBlock;
import com.drarivex.belgies_compatibility.common.ResinWeatheringLanternBlock;
import com.mojang.serialization.MapCodec;

import java.util.function.Supplier;

import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.LanternBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.WeatheringLanternBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.common.conditions.ICondition;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@SuppressWarnings("deprecation")
public class BlockRegistry {
	/**
	 * Collects every block supplier recorded below under the belgies_compatibility namespace. No
	 * block is built when this class loads; a block is built only when this register, attached to
	 * an event bus, receives the block registry event. Until then, `get()` on any returned
	 * `DeferredBlock` cannot succeed.
	 */
	public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("belgies_compatibility");

	/**
	 * A separate register for NeoForge condition serializers, so that data files can refer to a
	 * custom load condition by id. Like `BLOCKS`, it has no effect unless it is attached to an
	 * event bus.
	 */
	public static final DeferredRegister<MapCodec<? extends ICondition>> CONDITION = DeferredRegister.create(NeoForgeRegistries.CONDITION_SERIALIZERS, "belgies_compatibility");

	/**
	 * Registers the codec of `VillagersHaveModdedTradesCondition` under the path
	 * villagers_trade_modded_items. A data file selects this condition by naming
	 * belgies_compatibility:villagers_trade_modded_items as its type, and the codec then decodes
	 * the rest of that entry. Renaming the path breaks every data file that refers to the old id.
	 */
	public static final DeferredHolder<MapCodec<? extends ICondition>, MapCodec<VillagersHaveModdedTradesCondition>> VILLAGERS_TRADE_MODDED_ITEMS_CONDITION = CONDITION.register("villagers_trade_modded_items", () -> VillagersHaveModdedTradesCondition.CODEC);

	/**
	 * None of these fields is final, and each one is assigned only inside a mod-check branch of
	 * the static initializer. When the required mods are missing, the field keeps its default of
	 * null. Code that reads one of these fields, for example in an item tab or a model setup, has
	 * to test for null or repeat the same `ModList` check.
	 */
	public static DeferredBlock<Block> NETHERITE_TITANIUM_LANTERN;
	public static DeferredBlock<Block> NETHERITE_RESIN_LANTERN;
	public static DeferredBlock<Block> GOLD_TITANIUM_LANTERN;
	public static DeferredBlock<Block> GOLD_RESIN_LANTERN;
	public static DeferredBlock<Block> COPPER_TITANIUM_LANTERN;
	public static DeferredBlock<Block> COPPER_RESIN_LANTERN;
	public static DeferredBlock<Block> EXPOSED_TITANIUM_LANTERN;
	public static DeferredBlock<Block> EXPOSED_RESIN_LANTERN;
	public static DeferredBlock<Block> WEATHERED_TITANIUM_LANTERN;
	public static DeferredBlock<Block> WEATHERED_RESIN_LANTERN;
	public static DeferredBlock<Block> OXIDIZED_TITANIUM_LANTERN;
	public static DeferredBlock<Block> OXIDIZED_RESIN_LANTERN;
	public static DeferredBlock<Block> CAST_IRON_TITANIUM_LANTERN;
	public static DeferredBlock<Block> CAST_IRON_RESIN_LANTERN;
	public static DeferredBlock<Block> IRON_TITANIUM_LANTERN;
	public static DeferredBlock<Block> WAXED_COPPER_TITANIUM_LANTERN;
	public static DeferredBlock<Block> WAXED_COPPER_RESIN_LANTERN;
	public static DeferredBlock<Block> WAXED_EXPOSED_TITANIUM_LANTERN;
	public static DeferredBlock<Block> WAXED_EXPOSED_RESIN_LANTERN;
	public static DeferredBlock<Block> WAXED_WEATHERED_TITANIUM_LANTERN;
	public static DeferredBlock<Block> WAXED_WEATHERED_RESIN_LANTERN;
	public static DeferredBlock<Block> WAXED_OXIDIZED_TITANIUM_LANTERN;
	public static DeferredBlock<Block> WAXED_OXIDIZED_RESIN_LANTERN;

	//COPPER TITANIUM AGE
	public static DeferredBlock<Block> TITANIUM_COPPER_LANTERN;
	public static DeferredBlock<Block> TITANIUM_SOUL_LANTERN;
	public static DeferredBlock<Block> TITANIUM_WARM_LANTERN;
	public static DeferredBlock<Block> TITANIUM_RESIN_LANTERN;

	//COPPER TITANIUM AGE HEATED BLOCKS
	public static DeferredBlock<Block> HEATED_TITANIUM_COPPER_LANTERN;
	public static DeferredBlock<Block> HEATED_TITANIUM_SOUL_LANTERN;
	public static DeferredBlock<Block> HEATED_TITANIUM_WARM_LANTERN;
	public static DeferredBlock<Block> HEATED_TITANIUM_RESIN_LANTERN;

	//COPPER TITANIUM AGE BUTTON
	public static DeferredBlock<Block> TITANIUM_BUTTON;
	public static DeferredBlock<Block> HEATED_TITANIUM_BUTTON;

	//COPPER TITANIUM AGE PRESSURE PLATES
	public static DeferredBlock<Block> TITANIUM_PRESSURE_PLATE;
	public static DeferredBlock<Block> HEATED_TITANIUM_PRESSURE_PLATE;

	// Pitchered Plants and Flowers
	public static DeferredBlock<Block> PITCHERED_AZALEA_SAPLING;
	public static DeferredBlock<Block> PITCHERED_AZALEA_FLOWER;
	public static DeferredBlock<Block> PITCHERED_FROSTED_FLOWER;
	public static DeferredBlock<Block> PITCHERED_SHORT_CACTUS;
	public static DeferredBlock<Block> PITCHERED_DRY_FLOWER;
	public static DeferredBlock<Block> PITCHERED_FROSTED_BUSH;
	public static DeferredBlock<Block> PITCHERED_CROCUS;
	public static DeferredBlock<Block> PITCHERED_SARCODES;
	public static DeferredBlock<Block> PITCHERED_FROSTED_GRASS;

	// Ambient Expanded
	public static DeferredBlock<Block> PITCHERED_MYCELIUM_BUSH;
	public static DeferredBlock<Block> PITCHERED_SHORT_MYCELIUM_GRASS;
	public static DeferredBlock<Block> PITCHERED_TALL_MYCELIUM_GRASS;
	public static DeferredBlock<Block> PITCHERED_BUTTERFLY_BUSH;
	public static DeferredBlock<Block> PITCHERED_TALL_BROWN_MUSHROOMS;
	public static DeferredBlock<Block> PITCHERED_TALL_RED_MUSHROOMS;
	public static DeferredBlock<Block> PITCHERED_TALL_DANDELION;

	// NETHER BLOCKS
	public static DeferredBlock<Block> PITCHERED_SOUL_SWIRLS;
	public static DeferredBlock<Block> PITCHERED_BASALT_SPIKES;

	// Creaking Expanded - Eyeshroom
	public static DeferredBlock<Block> PITCHERED_CLOSED_EYESHROOM;
	public static DeferredBlock<Block> PITCHERED_OPEN_EYESHROOM;
	public static DeferredBlock<Block> PITCHERED_STABLE_CLOSED_EYESHROOM;
	public static DeferredBlock<Block> PITCHERED_STABLE_OPEN_EYESHROOM;

	public static DeferredBlock<Block> PITCHERED_STABLE_CLOSED_EYEBLOSSOM;
	public static DeferredBlock<Block> PITCHERED_STABLE_OPEN_EYEBLOSSOM;

	// Golden Flowers
	public static DeferredBlock<Block> PITCHERED_GOLDEN_POPPY;
	public static DeferredBlock<Block> PITCHERED_GOLDEN_WITHER_ROSE;
	public static DeferredBlock<Block> PITCHERED_GOLDEN_PITCHER_PLANT;

	//PETRIFIED BLOCKS -- Creaking and Ambient
	public static DeferredBlock<Block> PETRIFIED_AZALEA_PLANKS;
	public static DeferredBlock<Block> PETRIFIED_AZALEA_LOG;
	public static DeferredBlock<Block> STRIPPED_PETRIFIED_AZALEA_LOG;
	public static DeferredBlock<Block> PETRIFIED_AZALEA_WOOD;
	public static DeferredBlock<Block> STRIPPED_PETRIFIED_AZALEA_WOOD;
	public static DeferredBlock<Block> PETRIFIED_AZALEA_PRESSURE_PLATE;
	public static DeferredBlock<Block> PETRIFIED_AZALEA_STAIRS;
	public static DeferredBlock<Block> PETRIFIED_AZALEA_TRAPDOOR;
	public static DeferredBlock<Block> PETRIFIED_AZALEA_SLAB;
	public static DeferredBlock<Block> PETRIFIED_AZALEA_FENCE_GATE;
	public static DeferredBlock<Block> PETRIFIED_AZALEA_FENCE;
	public static DeferredBlock<Block> PETRIFIED_AZALEA_DOOR;

	// Petrified Green Bamboo -- Ambient and Creaking
	public static DeferredBlock<Block> PETRIFIED_GREEN_BAMBOO_PLANKS;
	public static DeferredBlock<Block> PETRIFIED_GREEN_BAMBOO_PRESSURE_PLATE;
	public static DeferredBlock<Block> PETRIFIED_GREEN_BAMBOO_STAIRS;
	public static DeferredBlock<Block> PETRIFIED_GREEN_BAMBOO_TRAPDOOR;
	public static DeferredBlock<Block> PETRIFIED_GREEN_BAMBOO_SLAB;
	public static DeferredBlock<Block> PETRIFIED_GREEN_BAMBOO_FENCE_GATE;
	public static DeferredBlock<Block> PETRIFIED_GREEN_BAMBOO_FENCE;
	public static DeferredBlock<Block> PETRIFIED_GREEN_BAMBOO_DOOR;

	// MINI MADNESS --- CLUCKSHROOM
	public static DeferredBlock<Block> CLUCKSHROOM_EGG;
	public static DeferredBlock<Block> BROWN_CLUCKSHROOM_EGG;

	// Each group is only registered when all the mods it depends on are loaded
	static {
		// `ModList` is read once, when the class initializes, so the set of registered blocks is
		// fixed for the session. The cluckshroom eggs need both mini_madness and ambient_expanded.
		// The supplier bodies refer to ambient_expanded's `VariantRegistry`, and placing them
		// inside this branch means they are only recorded when that mod is present.
		if (ModList.get().isLoaded("mini_madness") && ModList.get().isLoaded("ambient_expanded")) {
			// The egg block receives a key into ambient_expanded's cluckshroom variant registry,
			// here the red variant, together with its properties. With `forceSolidOn`, it counts
			// as solid even though `noOcclusion` lets neighbouring faces render through it.
			// `randomTicks` makes the game deliver random ticks to `CluckshroomEggBlock`.
			// `PushReaction.DESTROY` makes a piston break the egg instead of moving it. It is
			// registered without an item, so no item exists under this id.
			CLUCKSHROOM_EGG = registerWithoutItem("cluckshroom_egg",
					() -> new CluckshroomEggBlock(ResourceKey.create(VariantRegistry.CLUCKSHROOM_VARIANT_REGISTRY_KEY, Identifier.fromNamespaceAndPath("ambient_expanded", "red")),
							BlockBehaviour.Properties.of()
									.mapColor(MapColor.SAND)
									.forceSolidOn()
									.setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "cluckshroom_egg")))
									.strength(0.5F).sound(SoundType.METAL)
									.randomTicks()
									.noOcclusion()
									.pushReaction(PushReaction.DESTROY)));
			// Uses the same properties as the red egg but passes the ambient_expanded:brown
			// variant key. The registry name and the `setId` path are both white_cluckshroom_egg,
			// and those two strings must stay identical, because the key in the properties has to
			// match the key the entry is registered under.
			BROWN_CLUCKSHROOM_EGG = registerWithoutItem("white_cluckshroom_egg",
					() -> new CluckshroomEggBlock(ResourceKey.create(VariantRegistry.CLUCKSHROOM_VARIANT_REGISTRY_KEY, Identifier.fromNamespaceAndPath("ambient_expanded", "brown")),
							BlockBehaviour.Properties.of()
									.mapColor(MapColor.SAND)
									.forceSolidOn()
									.setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "white_cluckshroom_egg")))
									.strength(0.5F).sound(SoundType.METAL)
									.randomTicks()
									.noOcclusion()
									.pushReaction(PushReaction.DESTROY)));
		}

		// The petrified wood families need both creaking_expanded and ambient_expanded. Every
		// entry here goes through `registerPetrified`, so each block also gets a matching block
		// item. The planks are recorded first in each family because several later suppliers read
		// values from the planks block when they run.
		if (ModList.get().isLoaded("creaking_expanded") && ModList.get().isLoaded("ambient_expanded")) {
			// Plain full blocks. Strength 2.0 sets a hardness of 2 and a blast resistance of 3.
			// The BASS instrument sets the note a note block plays when placed on top of this
			// block.
			PETRIFIED_AZALEA_PLANKS = registerPetrified("petrified_azalea_planks",
					() -> new Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "petrified_azalea_planks")))
							.mapColor(MapColor.SAND)
							.instrument(NoteBlockInstrument.BASS)
							.strength(2.0F, 3.0F)
							.sound(SoundType.WOOD)));
			// Built from `logProperties` with SAND for the ends and QUARTZ for the sides. For
			// example, a log placed upright has axis Y and appears as SAND on maps, while the same
			// log lying east–west has axis X and appears as QUARTZ. `RotatedPillarBlock` supplies
			// the AXIS state property that this colour function reads.
			PETRIFIED_AZALEA_LOG = registerPetrified("petrified_azalea_log",
					() -> new RotatedPillarBlock(logProperties(MapColor.SAND, MapColor.QUARTZ, SoundType.WOOD).setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "petrified_azalea_log")))));
			// The stripped log, the wood and the stripped wood all use exactly the same
			// `logProperties` arguments as the log. They differ only in their id, so changing the
			// colours or the sound for one of them does not change the others.
			STRIPPED_PETRIFIED_AZALEA_LOG = registerPetrified("stripped_petrified_azalea_log", () -> new RotatedPillarBlock(logProperties(MapColor.SAND, MapColor.QUARTZ, SoundType.WOOD).setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "stripped_petrified_azalea_log")))));
			PETRIFIED_AZALEA_WOOD = registerPetrified("petrified_azalea_wood", () -> new RotatedPillarBlock(logProperties(MapColor.SAND, MapColor.QUARTZ, SoundType.WOOD).setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "petrified_azalea_wood")))));
			STRIPPED_PETRIFIED_AZALEA_WOOD = registerPetrified("stripped_petrified_azalea_wood", () -> new RotatedPillarBlock(logProperties(MapColor.SAND, MapColor.QUARTZ, SoundType.WOOD).setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "stripped_petrified_azalea_wood")))));
			// The MANGROVE block set type gives the plate its sounds and activation rules. The map
			// colour is read from the planks through `get()` while this supplier runs, so the
			// planks must be registered above this line; if this line moved above them, the call
			// would fail during registration. `noCollision` lets entities stand inside the plate's
			// space.
			PETRIFIED_AZALEA_PRESSURE_PLATE = registerPetrified("petrified_azalea_pressure_plate", () -> new PressurePlateBlock(BlockSetType.MANGROVE, BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "petrified_azalea_pressure_plate")))
					.mapColor(PETRIFIED_AZALEA_PLANKS.get().defaultMapColor())
					.forceSolidOn()
					.instrument(NoteBlockInstrument.BASS)
					.noCollision()
					.strength(0.5F)
					.pushReaction(PushReaction.DESTROY)));
			// The stairs take the planks' default state as their base state and a full copy of the
			// planks' properties. `setId` is applied after the copy so that the stairs carry their
			// own key. Both arguments call the planks' `get()`, so the order relative to the
			// planks matters here as it does for the pressure plate.
			PETRIFIED_AZALEA_STAIRS = registerPetrified("petrified_azalea_stairs", () -> new StairBlock(PETRIFIED_AZALEA_PLANKS.get().defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(PETRIFIED_AZALEA_PLANKS.get().defaultBlockState().getBlock()).setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "petrified_azalea_stairs")))));
			// The trapdoor uses the MANGROVE set type for its sounds and open rules. The
			// `isValidSpawn` predicate delegates to `Blocks.never`, so no mob spawns on it.
			// `noOcclusion` keeps blocks behind an open trapdoor visible.
			PETRIFIED_AZALEA_TRAPDOOR = registerPetrified("petrified_azalea_trapdoor", () -> new TrapDoorBlock(BlockSetType.MANGROVE, BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "petrified_azalea_trapdoor")))
					.mapColor(MapColor.SAND)
					.instrument(NoteBlockInstrument.BASS)
					.strength(3.0F)
					.noOcclusion()
					.isValidSpawn((state, level, pos, entityType) -> Blocks.never(state, level, pos, entityType))));
			// The slab repeats the planks' colour, instrument, strength and sound as literal
			// values instead of copying the planks' properties. Changing the planks' values
			// therefore does not change the slab; both places have to be edited together.
			PETRIFIED_AZALEA_SLAB = registerPetrified("petrified_azalea_slab", () -> new SlabBlock(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "petrified_azalea_slab")))
					.mapColor(MapColor.SAND)
					.instrument(NoteBlockInstrument.BASS)
					.strength(2.0F, 3.0F)
					.sound(SoundType.WOOD)));
			// The fence gate takes MANGROVE wood type sounds and the planks' map colour, again
			// read through `get()` at build time. `forceSolidOn` makes the gate count as solid
			// whatever its shape. Unlike the fence below it, no sound type is set here.
			PETRIFIED_AZALEA_FENCE_GATE = registerPetrified("petrified_azalea_fence_gate", () -> new FenceGateBlock(WoodType.MANGROVE, BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "petrified_azalea_fence_gate")))
					.mapColor(PETRIFIED_AZALEA_PLANKS.get().defaultMapColor())
					.forceSolidOn()
					.instrument(NoteBlockInstrument.BASS)
					.strength(2.0F, 3.0F)));
			// The fence has the same strength and sound as the planks. Its colour comes from the
			// planks block, so this line also depends on the planks being registered earlier.
			PETRIFIED_AZALEA_FENCE = registerPetrified("petrified_azalea_fence", () -> new FenceBlock(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "petrified_azalea_fence")))
					.mapColor(PETRIFIED_AZALEA_PLANKS.get().defaultMapColor())
					.instrument(NoteBlockInstrument.BASS)
					.strength(2.0F, 3.0F)
					.sound(SoundType.WOOD)));
			// The door uses the MANGROVE set type, strength 3.0, no occlusion, and breaks when a
			// piston pushes it. Builder calls only set independent fields, so placing `mapColor`
			// before `setId` has the same effect as the reverse order.
			PETRIFIED_AZALEA_DOOR = registerPetrified("petrified_azalea_door", () -> new DoorBlock(BlockSetType.MANGROVE, BlockBehaviour.Properties.of()
					.mapColor(PETRIFIED_AZALEA_PLANKS.get().defaultMapColor())
					.setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "petrified_azalea_door")))
					.instrument(NoteBlockInstrument.BASS)
					.strength(3.0F)
					.noOcclusion()
					.pushReaction(PushReaction.DESTROY)));

			// The green bamboo family follows the azalea family's pattern: planks first, then the
			// pieces derived from them. It has no log or wood blocks. Its planks have the same
			// values as the azalea planks, with separate ids.
			PETRIFIED_GREEN_BAMBOO_PLANKS = registerPetrified("petrified_green_bamboo_planks",
					() -> new Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "petrified_green_bamboo_planks")))
							.mapColor(MapColor.SAND)
							.instrument(NoteBlockInstrument.BASS)
							.strength(2.0F, 3.0F)
							.sound(SoundType.WOOD)));
			// Reads the bamboo planks' map colour through `get()`, so the bamboo planks must stay
			// registered above this line, in the same way the azalea plate depends on the azalea
			// planks.
			PETRIFIED_GREEN_BAMBOO_PRESSURE_PLATE = registerPetrified("petrified_green_bamboo_pressure_plate", () -> new PressurePlateBlock(BlockSetType.MANGROVE, BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "petrified_green_bamboo_pressure_plate")))
					.mapColor(PETRIFIED_GREEN_BAMBOO_PLANKS.get().defaultMapColor())
					.forceSolidOn()
					.instrument(NoteBlockInstrument.BASS)
					.noCollision()
					.strength(0.5F)
					.pushReaction(PushReaction.DESTROY)));
			// The bamboo stairs copy the bamboo planks' state and properties, then replace the id.
			// The copy is taken when the supplier runs, so it reflects the planks' properties as
			// they are built.
			PETRIFIED_GREEN_BAMBOO_STAIRS = registerPetrified("petrified_green_bamboo_stairs", () -> new StairBlock(PETRIFIED_GREEN_BAMBOO_PLANKS.get().defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(PETRIFIED_GREEN_BAMBOO_PLANKS.get().defaultBlockState().getBlock()).setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "petrified_green_bamboo_stairs")))));
			PETRIFIED_GREEN_BAMBOO_TRAPDOOR = registerPetrified("petrified_green_bamboo_trapdoor", () -> new TrapDoorBlock(BlockSetType.MANGROVE, BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "petrified_green_bamboo_trapdoor")))
					.mapColor(MapColor.SAND)
					.instrument(NoteBlockInstrument.BASS)
					.strength(3.0F)
					.noOcclusion()
					.isValidSpawn((state, level, pos, entityType) -> Blocks.never(state, level, pos, entityType))));
			PETRIFIED_GREEN_BAMBOO_SLAB = registerPetrified("petrified_green_bamboo_slab", () -> new SlabBlock(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "petrified_green_bamboo_slab")))
					.mapColor(MapColor.SAND)
					.instrument(NoteBlockInstrument.BASS)
					.strength(2.0F, 3.0F)
					.sound(SoundType.WOOD)));
			PETRIFIED_GREEN_BAMBOO_FENCE_GATE = registerPetrified("petrified_green_bamboo_fence_gate", () -> new FenceGateBlock(WoodType.MANGROVE, BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "petrified_green_bamboo_fence_gate")))
					.mapColor(PETRIFIED_GREEN_BAMBOO_PLANKS.get().defaultMapColor())
					.forceSolidOn()
					.instrument(NoteBlockInstrument.BASS)
					.strength(2.0F, 3.0F)));
			PETRIFIED_GREEN_BAMBOO_FENCE = registerPetrified("petrified_green_bamboo_fence", () -> new FenceBlock(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "petrified_green_bamboo_fence")))
					.mapColor(PETRIFIED_GREEN_BAMBOO_PLANKS.get().defaultMapColor())
					.instrument(NoteBlockInstrument.BASS)
					.strength(2.0F, 3.0F)
					.sound(SoundType.WOOD)));
			PETRIFIED_GREEN_BAMBOO_DOOR = registerPetrified("petrified_green_bamboo_door", () -> new DoorBlock(BlockSetType.MANGROVE, BlockBehaviour.Properties.of()
					.mapColor(PETRIFIED_GREEN_BAMBOO_PLANKS.get().defaultMapColor())
					.setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "petrified_green_bamboo_door")))
					.instrument(NoteBlockInstrument.BASS)
					.strength(3.0F)
					.noOcclusion()
					.pushReaction(PushReaction.DESTROY)));
		}

		// The pitchered plants need trailsandtalesplus together with ambient_expanded. Each one is
		// registered without an item, so none of these ids exists in the item registry.
		if (ModList.get().isLoaded("trailsandtalesplus") && ModList.get().isLoaded("ambient_expanded")) {
			// `CustomFloweredPitcherBlock` receives another mod's block, looked up by id only when
			// this supplier runs, not when the class loads. The vanilla block registry is a
			// defaulted registry, so an id that is absent at that moment gives air rather than
			// null. Instabreak, no occlusion and piston destruction are shared by every pitchered
			// entry in this file.
			PITCHERED_AZALEA_SAPLING = registerWithoutItem("pitchered_azalea_sapling",
					() -> new CustomFloweredPitcherBlock(BuiltInRegistries.BLOCK.getValue(Identifier.fromNamespaceAndPath("ambient_expanded", "azalea_sapling")),
							BlockBehaviour.Properties.of()
									.instabreak()
									.noOcclusion()
									.pushReaction(PushReaction.DESTROY)
									.setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "pitchered_azalea_sapling")))));
			// Each of the following entries repeats the sapling's pattern with a different
			// ambient_expanded block. The first argument is the block being wrapped, and the
			// belgies_compatibility id in `setId` must match the name passed to
			// `registerWithoutItem`.
			PITCHERED_AZALEA_FLOWER = registerWithoutItem("pitchered_azalea_flower",
					() -> new CustomFloweredPitcherBlock(BuiltInRegistries.BLOCK.getValue(Identifier.fromNamespaceAndPath("ambient_expanded", "azalea_flower")),
							BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "pitchered_azalea_flower")))
									.instabreak()
									.noOcclusion()
									.pushReaction(PushReaction.DESTROY)));
			PITCHERED_FROSTED_FLOWER = registerWithoutItem("pitchered_frosted_flower",
					() -> new CustomFloweredPitcherBlock(BuiltInRegistries.BLOCK.getValue(Identifier.fromNamespaceAndPath("ambient_expanded", "frosted_flower")),
							BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "pitchered_frosted_flower")))
									.instabreak()
									.noOcclusion()
									.pushReaction(PushReaction.DESTROY)));
			PITCHERED_DRY_FLOWER = registerWithoutItem("pitchered_dry_flower",
					() -> new CustomFloweredPitcherBlock(BuiltInRegistries.BLOCK.getValue(Identifier.fromNamespaceAndPath("ambient_expanded", "dry_flower")),
							BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "pitchered_dry_flower")))
									.instabreak()
									.noOcclusion()
									.pushReaction(PushReaction.DESTROY)));
			PITCHERED_FROSTED_BUSH = registerWithoutItem("pitchered_frosted_bush",
					() -> new CustomFloweredPitcherBlock(BuiltInRegistries.BLOCK.getValue(Identifier.fromNamespaceAndPath("ambient_expanded", "frosted_bush")),
							BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "pitchered_frosted_bush")))
									.instabreak()
									.noOcclusion()
									.pushReaction(PushReaction.DESTROY)));
			PITCHERED_CROCUS = registerWithoutItem("pitchered_crocus",
					() -> new CustomFloweredPitcherBlock(BuiltInRegistries.BLOCK.getValue(Identifier.fromNamespaceAndPath("ambient_expanded", "crocus")),
							BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "pitchered_crocus")))
									.instabreak()
									.noOcclusion()
									.pushReaction(PushReaction.DESTROY)));
			PITCHERED_SARCODES = registerWithoutItem("pitchered_sarcodes",
					() -> new CustomFloweredPitcherBlock(BuiltInRegistries.BLOCK.getValue(Identifier.fromNamespaceAndPath("ambient_expanded", "sarcodes")),
							BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "pitchered_sarcodes")))
									.instabreak()
									.noOcclusion()
									.pushReaction(PushReaction.DESTROY)));
			PITCHERED_FROSTED_GRASS = registerWithoutItem("pitchered_frosted_grass",
					() -> new CustomFloweredPitcherBlock(BuiltInRegistries.BLOCK.getValue(Identifier.fromNamespaceAndPath("ambient_expanded", "frosted_grass")),
							BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "pitchered_frosted_grass")))
									.instabreak()
									.noOcclusion()
									.pushReaction(PushReaction.DESTROY)));
			PITCHERED_MYCELIUM_BUSH = registerWithoutItem("pitchered_mycelium_bush",
					() -> new CustomFloweredPitcherBlock(BuiltInRegistries.BLOCK.getValue(Identifier.fromNamespaceAndPath("ambient_expanded", "mycelium_bush")),
							BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "pitchered_mycelium_bush")))
									.instabreak()
									.noOcclusion()
									.pushReaction(PushReaction.DESTROY)));
			PITCHERED_SHORT_MYCELIUM_GRASS = registerWithoutItem("pitchered_short_mycelium_grass",
					() -> new CustomFloweredPitcherBlock(BuiltInRegistries.BLOCK.getValue(Identifier.fromNamespaceAndPath("ambient_expanded", "short_mycelium_grass")),
							BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "pitchered_short_mycelium_grass")))
									.instabreak()
									.noOcclusion()
									.pushReaction(PushReaction.DESTROY)));
			PITCHERED_TALL_MYCELIUM_GRASS = registerWithoutItem("pitchered_tall_mycelium_grass",
					() -> new CustomFloweredPitcherBlock(BuiltInRegistries.BLOCK.getValue(Identifier.fromNamespaceAndPath("ambient_expanded", "tall_mycelium_grass")),
							BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "pitchered_tall_mycelium_grass")))
									.instabreak()
									.noOcclusion()
									.pushReaction(PushReaction.DESTROY)));
			PITCHERED_BUTTERFLY_BUSH = registerWithoutItem("pitchered_butterfly_bush",
					() -> new CustomFloweredPitcherBlock(BuiltInRegistries.BLOCK.getValue(Identifier.fromNamespaceAndPath("ambient_expanded", "butterfly_bush")),
							BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "pitchered_butterfly_bush")))
									.instabreak()
									.noOcclusion()
									.pushReaction(PushReaction.DESTROY)));
			PITCHERED_SHORT_CACTUS = registerWithoutItem("pitchered_short_cactus",
					() -> new CustomFloweredPitcherBlock(BuiltInRegistries.BLOCK.getValue(Identifier.fromNamespaceAndPath("ambient_expanded", "short_cactus")),
							BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "pitchered_short_cactus")))
									.instabreak()
									.noOcclusion()
									.pushReaction(PushReaction.DESTROY)));
			PITCHERED_TALL_RED_MUSHROOMS = registerWithoutItem("pitchered_tall_red_mushrooms",
					() -> new CustomFloweredPitcherBlock(BuiltInRegistries.BLOCK.getValue(Identifier.fromNamespaceAndPath("ambient_expanded", "tall_red_mushrooms")),
							BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "pitchered_tall_red_mushrooms")))
									.instabreak()
									.noOcclusion()
									.pushReaction(PushReaction.DESTROY)));
			PITCHERED_TALL_BROWN_MUSHROOMS = registerWithoutItem("pitchered_tall_brown_mushrooms",
					() -> new CustomFloweredPitcherBlock(BuiltInRegistries.BLOCK.getValue(Identifier.fromNamespaceAndPath("ambient_expanded", "tall_brown_mushrooms")),
							BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "pitchered_tall_brown_mushrooms")))
									.instabreak()
									.noOcclusion()
									.pushReaction(PushReaction.DESTROY)));
			PITCHERED_TALL_DANDELION = registerWithoutItem("pitchered_tall_dandelion",
					() -> new CustomFloweredPitcherBlock(BuiltInRegistries.BLOCK.getValue(Identifier.fromNamespaceAndPath("ambient_expanded", "tall_dandelion")),
							BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "pitchered_tall_dandelion")))
									.instabreak()
									.noOcclusion()
									.pushReaction(PushReaction.DESTROY)));
		}

		// Two nether pitchered plants. They wrap chase_the_skies_plus blocks instead of
		// ambient_expanded ones, so they need that mod together with trailsandtalesplus.
		if (ModList.get().isLoaded("trailsandtalesplus") && ModList.get().isLoaded("chase_the_skies_plus")) {
			// Wraps chase_the_skies_plus:soul_swirls. As in the other pitchered entries, the
			// lookup happens when the block is built.
			PITCHERED_SOUL_SWIRLS = registerWithoutItem("pitchered_soul_swirls",
					() -> new CustomFloweredPitcherBlock(BuiltInRegistries.BLOCK.getValue(Identifier.fromNamespaceAndPath("chase_the_skies_plus", "soul_swirls")),
							BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "pitchered_soul_swirls")))
									.instabreak()
									.noOcclusion()
									.pushReaction(PushReaction.DESTROY)));
			PITCHERED_BASALT_SPIKES = registerWithoutItem("pitchered_basalt_spikes",
					() -> new CustomFloweredPitcherBlock(BuiltInRegistries.BLOCK.getValue(Identifier.fromNamespaceAndPath("chase_the_skies_plus", "basalt_spikes")),
							BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "pitchered_basalt_spikes")))
									.instabreak()
									.noOcclusion()
									.pushReaction(PushReaction.DESTROY)));
		}

		// Eyeshroom pitchered plants, wrapping four creaking_expanded blocks. They are registered
		// only when trailsandtalesplus and creaking_expanded are both loaded.
		if (ModList.get().isLoaded("trailsandtalesplus") && ModList.get().isLoaded("creaking_expanded")) {
			PITCHERED_CLOSED_EYESHROOM = registerWithoutItem("pitchered_closed_eyeshroom",
					() -> new CustomFloweredPitcherBlock(BuiltInRegistries.BLOCK.getValue(Identifier.fromNamespaceAndPath("creaking_expanded", "closed_eyeshroom")),
							BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "pitchered_closed_eyeshroom")))
									.instabreak()
									.noOcclusion()
									.pushReaction(PushReaction.DESTROY)));
			PITCHERED_STABLE_CLOSED_EYESHROOM = registerWithoutItem("pitchered_stable_closed_eyeshroom",
					() -> new CustomFloweredPitcherBlock(BuiltInRegistries.BLOCK.getValue(Identifier.fromNamespaceAndPath("creaking_expanded", "stable_closed_eyeshroom")),
							BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "pitchered_stable_closed_eyeshroom")))
									.instabreak()
									.noOcclusion()
									.pushReaction(PushReaction.DESTROY)));
			PITCHERED_OPEN_EYESHROOM = registerWithoutItem("pitchered_open_eyeshroom",
					() -> new CustomFloweredPitcherBlock(BuiltInRegistries.BLOCK.getValue(Identifier.fromNamespaceAndPath("creaking_expanded", "open_eyeshroom")),
							BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "pitchered_open_eyeshroom")))
									.instabreak()
									.noOcclusion()
									.pushReaction(PushReaction.DESTROY)));
			PITCHERED_STABLE_OPEN_EYESHROOM = registerWithoutItem("pitchered_stable_open_eyeshroom",
					() -> new CustomFloweredPitcherBlock(BuiltInRegistries.BLOCK.getValue(Identifier.fromNamespaceAndPath("creaking_expanded", "stable_open_eyeshroom")),
							BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "pitchered_stable_open_eyeshroom")))
									.instabreak()
									.noOcclusion()
									.pushReaction(PushReaction.DESTROY)));
		}

		// Golden flowers from mini_madness, placed in pitchers. They need mini_madness and
		// trailsandtalesplus.
		if (ModList.get().isLoaded("mini_madness") && ModList.get().isLoaded("trailsandtalesplus")) {
			PITCHERED_GOLDEN_POPPY = registerWithoutItem("pitchered_golden_poppy",
					() -> new CustomFloweredPitcherBlock(BuiltInRegistries.BLOCK.getValue(Identifier.fromNamespaceAndPath("mini_madness", "golden_poppy")),
							BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "pitchered_golden_poppy")))
									.instabreak()
									.noOcclusion()
									.pushReaction(PushReaction.DESTROY)));
			PITCHERED_GOLDEN_WITHER_ROSE = registerWithoutItem("pitchered_golden_wither_rose",
					() -> new CustomFloweredPitcherBlock(BuiltInRegistries.BLOCK.getValue(Identifier.fromNamespaceAndPath("mini_madness", "golden_wither_rose")),
							BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "pitchered_golden_wither_rose")))
									.instabreak()
									.noOcclusion()
									.pushReaction(PushReaction.DESTROY)));
			PITCHERED_GOLDEN_PITCHER_PLANT = registerWithoutItem("pitchered_golden_pitcher_plant",
					() -> new CustomFloweredPitcherBlock(BuiltInRegistries.BLOCK.getValue(Identifier.fromNamespaceAndPath("mini_madness", "golden_pitcher_plant")),
							BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "pitchered_golden_pitcher_plant")))
									.instabreak()
									.noOcclusion()
									.pushReaction(PushReaction.DESTROY)));
		}

		// This group needs three mods: tricky_trials, copper_age_plus and creaking_expanded. If
		// only the first two are loaded, the group below still registers, and these two fields
		// stay null.
		if (ModList.get().isLoaded("tricky_trials") && ModList.get().isLoaded("copper_age_plus") && ModList.get().isLoaded("creaking_expanded")) {
			// The light level is computed from each state. For example, a state with LIT true
			// gives 15 and a state with LIT false gives 0. This only works if
			// `CustomHeatedResinLanternBlock` adds LIT to its state definition, because `getValue`
			// on a missing property throws. `randomTicks` lets the block class receive random
			// ticks, and the HeatedState argument is UNAFFECTED here.
			TITANIUM_RESIN_LANTERN = register("titanium_resin_lantern", () -> new CustomHeatedResinLanternBlock(CustomHeatedTitanium.HeatedState.UNAFFECTED, BlockBehaviour.Properties.of().randomTicks().mapColor(MapColor.METAL).forceSolidOn().strength(3.5F).sound(SoundType.LANTERN).lightLevel(state -> state.getValue(CustomHeatedResinLanternBlock.LIT) ? 15 : 0).noOcclusion().pushReaction(PushReaction.DESTROY).setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "titanium_resin_lantern")))));
			// Identical to the titanium resin lantern above except for the HEATED state and the
			// id.
			HEATED_TITANIUM_RESIN_LANTERN = register("heated_titanium_resin_lantern", () -> new CustomHeatedResinLanternBlock(CustomHeatedTitanium.HeatedState.HEATED, BlockBehaviour.Properties.of().randomTicks().mapColor(MapColor.METAL).forceSolidOn().strength(3.5F).sound(SoundType.LANTERN).lightLevel(state -> state.getValue(CustomHeatedResinLanternBlock.LIT) ? 15 : 0).noOcclusion().pushReaction(PushReaction.DESTROY).setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "heated_titanium_resin_lantern")))));
		}

		// The titanium lanterns, buttons and pressure plates need tricky_trials and
		// copper_age_plus.
		if (ModList.get().isLoaded("tricky_trials") && ModList.get().isLoaded("copper_age_plus")) {
			// A plain `LanternBlock` whose light function ignores the state and always returns 15.
			// It gets no random ticks. The gold, cast iron and iron titanium lanterns below use
			// exactly the same properties under their own ids.
			NETHERITE_TITANIUM_LANTERN = register("netherite_titanium_lantern",
					() -> new LanternBlock(BlockBehaviour.Properties.of()
							.mapColor(MapColor.METAL)
							.forceSolidOn()
							.strength(3.5F)
							.sound(SoundType.LANTERN)
							.lightLevel(state -> 15)
							.noOcclusion()
							.pushReaction(PushReaction.DESTROY)
							.setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "netherite_titanium_lantern")))));
			GOLD_TITANIUM_LANTERN = register("gold_titanium_lantern",
					() -> new LanternBlock(BlockBehaviour.Properties.of()
							.mapColor(MapColor.METAL)
							.forceSolidOn()
							.strength(3.5F)
							.sound(SoundType.LANTERN)
							.lightLevel(state -> 15)
							.noOcclusion()
							.pushReaction(PushReaction.DESTROY)
							.setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "gold_titanium_lantern")))));
			CAST_IRON_TITANIUM_LANTERN = register("cast_iron_titanium_lantern",
					() -> new LanternBlock(BlockBehaviour.Properties.of()
							.mapColor(MapColor.METAL)
							.forceSolidOn()
							.strength(3.5F)
							.sound(SoundType.LANTERN)
							.lightLevel(state -> 15)
							.noOcclusion()
							.pushReaction(PushReaction.DESTROY)
							.setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "cast_iron_titanium_lantern")))));
			IRON_TITANIUM_LANTERN = register("iron_titanium_lantern",
					() -> new LanternBlock(BlockBehaviour.Properties.of()
							.mapColor(MapColor.METAL)
							.forceSolidOn()
							.strength(3.5F)
							.sound(SoundType.LANTERN)
							.lightLevel(state -> 15)
							.noOcclusion()
							.pushReaction(PushReaction.DESTROY)
							.setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "iron_titanium_lantern")))));
			// `WeatheringLanternBlock` receives the weathering stage it represents, here
			// UNAFFECTED, and `randomTicks` so that its weathering logic gets a chance to run. The
			// exposed, weathered and oxidized entries below differ only in the stage and the id.
			// Removing `randomTicks` would stop the random ticks from reaching these blocks.
			COPPER_TITANIUM_LANTERN = register("copper_titanium_lantern", () -> new WeatheringLanternBlock(WeatheringCopper.WeatherState.UNAFFECTED, BlockBehaviour.Properties.of().mapColor(MapColor.METAL).randomTicks().forceSolidOn().strength(3.5F).sound(SoundType.LANTERN).lightLevel(state -> 15).noOcclusion().pushReaction(PushReaction.DESTROY).setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "copper_titanium_lantern")))));
			EXPOSED_TITANIUM_LANTERN = register("exposed_titanium_lantern", () -> new WeatheringLanternBlock(WeatheringCopper.WeatherState.EXPOSED, BlockBehaviour.Properties.of().mapColor(MapColor.METAL).randomTicks().forceSolidOn().strength(3.5F).sound(SoundType.LANTERN).lightLevel(state -> 15).noOcclusion().pushReaction(PushReaction.DESTROY).setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "exposed_titanium_lantern")))));
			WEATHERED_TITANIUM_LANTERN = register("weathered_titanium_lantern", () -> new WeatheringLanternBlock(WeatheringCopper.WeatherState.WEATHERED, BlockBehaviour.Properties.of().mapColor(MapColor.METAL).randomTicks().forceSolidOn().strength(3.5F).sound(SoundType.LANTERN).lightLevel(state -> 15).noOcclusion().pushReaction(PushReaction.DESTROY).setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "weathered_titanium_lantern")))));
			OXIDIZED_TITANIUM_LANTERN = register("oxidized_titanium_lantern", () -> new WeatheringLanternBlock(WeatheringCopper.WeatherState.OXIDIZED, BlockBehaviour.Properties.of().mapColor(MapColor.METAL).randomTicks().forceSolidOn().strength(3.5F).sound(SoundType.LANTERN).lightLevel(state -> 15).noOcclusion().pushReaction(PushReaction.DESTROY).setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "oxidized_titanium_lantern")))));
			// The waxed copies are plain `LanternBlock`s with no random ticks and no weathering
			// stage, so they stay as they are. Apart from that, they share the unwaxed lanterns'
			// properties.
			WAXED_COPPER_TITANIUM_LANTERN = register("waxed_copper_titanium_lantern",
					() -> new LanternBlock(BlockBehaviour.Properties.of()
							.mapColor(MapColor.METAL)
							.forceSolidOn()
							.strength(3.5F)
							.sound(SoundType.LANTERN)
							.lightLevel(state -> 15)
							.noOcclusion()
							.pushReaction(PushReaction.DESTROY)
							.setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "waxed_copper_titanium_lantern")))));
			WAXED_EXPOSED_TITANIUM_LANTERN = register("waxed_exposed_titanium_lantern",
					() -> new LanternBlock(BlockBehaviour.Properties.of()
							.mapColor(MapColor.METAL)
							.forceSolidOn()
							.strength(3.5F)
							.sound(SoundType.LANTERN)
							.lightLevel(state -> 15)
							.noOcclusion()
							.pushReaction(PushReaction.DESTROY)
							.setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "waxed_exposed_titanium_lantern")))));
			WAXED_WEATHERED_TITANIUM_LANTERN = register("waxed_weathered_titanium_lantern",
					() -> new LanternBlock(BlockBehaviour.Properties.of()
							.mapColor(MapColor.METAL)
							.forceSolidOn()
							.strength(3.5F)
							.sound(SoundType.LANTERN)
							.lightLevel(state -> 15)
							.noOcclusion()
							.pushReaction(PushReaction.DESTROY)
							.setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "waxed_weathered_titanium_lantern")))));
			WAXED_OXIDIZED_TITANIUM_LANTERN = register("waxed_oxidized_titanium_lantern",
					() -> new LanternBlock(BlockBehaviour.Properties.of()
							.mapColor(MapColor.METAL)
							.forceSolidOn()
							.strength(3.5F)
							.sound(SoundType.LANTERN)
							.lightLevel(state -> 15)
							.noOcclusion()
							.pushReaction(PushReaction.DESTROY)
							.setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "waxed_oxidized_titanium_lantern")))));
			// Titanium buttons pass a HeatedState, the COPPER block set type and the value 30 to
			// `CustomHeatedTitaniumButtonBlock`. `noCollision` lets entities pass through the
			// button. The heated button on the next line differs only in the HEATED state and the
			// id.
			TITANIUM_BUTTON = register("titanium_button", () -> new CustomHeatedTitaniumButtonBlock(CustomHeatedTitanium.HeatedState.UNAFFECTED, BlockSetType.COPPER, 30, BlockBehaviour.Properties.of().noCollision().strength(0.5F).pushReaction(PushReaction.DESTROY).setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "titanium_button")))));
			HEATED_TITANIUM_BUTTON = register("heated_titanium_button", () -> new CustomHeatedTitaniumButtonBlock(CustomHeatedTitanium.HeatedState.HEATED, BlockSetType.COPPER, 30, BlockBehaviour.Properties.of().noCollision().strength(0.5F).pushReaction(PushReaction.DESTROY).setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "heated_titanium_button")))));
			// Titanium pressure plates follow the same UNAFFECTED and HEATED pairing with the
			// COPPER set type. `forceSolidOn` and `noCollision` match the petrified plates, and a
			// piston breaks them.
			TITANIUM_PRESSURE_PLATE = register("titanium_pressure_plate", () -> new CustomHeatedTitaniumPressurePlateBlock(CustomHeatedTitanium.HeatedState.UNAFFECTED, BlockSetType.COPPER, BlockBehaviour.Properties.of().mapColor(MapColor.METAL).forceSolidOn().noCollision().strength(0.5F).pushReaction(PushReaction.DESTROY).setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "titanium_pressure_plate")))));
			HEATED_TITANIUM_PRESSURE_PLATE = register("heated_titanium_pressure_plate", () -> new CustomHeatedTitaniumPressurePlateBlock(CustomHeatedTitanium.HeatedState.HEATED, BlockSetType.COPPER, BlockBehaviour.Properties.of().mapColor(MapColor.METAL).forceSolidOn().noCollision().strength(0.5F).pushReaction(PushReaction.DESTROY).setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "heated_titanium_pressure_plate")))));
			// `CustomHeatedTitaniumLanternBlock` with random ticks and a constant light level of
			// 15. The copper, warm and soul variants in this group have identical properties and
			// differ only by id and, for the heated ones below, by the HEATED state.
			TITANIUM_COPPER_LANTERN = register("titanium_copper_lantern",
					() -> new CustomHeatedTitaniumLanternBlock(CustomHeatedTitanium.HeatedState.UNAFFECTED, BlockBehaviour.Properties.of()
							.mapColor(MapColor.METAL)
							.randomTicks()
							.forceSolidOn()
							.strength(3.5F)
							.sound(SoundType.LANTERN)
							.lightLevel(state -> 15)
							.noOcclusion()
							.pushReaction(PushReaction.DESTROY)
							.setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "titanium_copper_lantern")))));
			TITANIUM_WARM_LANTERN = register("titanium_warm_lantern",
					() -> new CustomHeatedTitaniumLanternBlock(CustomHeatedTitanium.HeatedState.UNAFFECTED, BlockBehaviour.Properties.of()
							.mapColor(MapColor.METAL)
							.randomTicks()
							.forceSolidOn()
							.strength(3.5F)
							.sound(SoundType.LANTERN)
							.lightLevel(state -> 15)
							.noOcclusion()
							.pushReaction(PushReaction.DESTROY)
							.setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "titanium_warm_lantern")))));
			TITANIUM_SOUL_LANTERN = register("titanium_soul_lantern",
					() -> new CustomHeatedTitaniumLanternBlock(CustomHeatedTitanium.HeatedState.UNAFFECTED, BlockBehaviour.Properties.of()
							.mapColor(MapColor.METAL)
							.randomTicks()
							.forceSolidOn()
							.strength(3.5F)
							.sound(SoundType.LANTERN)
							.lightLevel(state -> 15)
							.noOcclusion()
							.pushReaction(PushReaction.DESTROY)
							.setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "titanium_soul_lantern")))));
			// The heated counterparts of the three titanium lanterns above. They keep the same
			// properties and light of 15, and pass HEATED instead of UNAFFECTED.
			HEATED_TITANIUM_COPPER_LANTERN = register("heated_titanium_copper_lantern",
					() -> new CustomHeatedTitaniumLanternBlock(CustomHeatedTitanium.HeatedState.HEATED, BlockBehaviour.Properties.of()
							.mapColor(MapColor.METAL)
							.randomTicks()
							.forceSolidOn()
							.strength(3.5F)
							.sound(SoundType.LANTERN)
							.lightLevel(state -> 15)
							.noOcclusion()
							.pushReaction(PushReaction.DESTROY)
							.setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "heated_titanium_copper_lantern")))));
			HEATED_TITANIUM_WARM_LANTERN = register("heated_titanium_warm_lantern",
					() -> new CustomHeatedTitaniumLanternBlock(CustomHeatedTitanium.HeatedState.HEATED, BlockBehaviour.Properties.of()
							.mapColor(MapColor.METAL)
							.randomTicks()
							.forceSolidOn()
							.strength(3.5F)
							.sound(SoundType.LANTERN)
							.lightLevel(state -> 15)
							.noOcclusion()
							.pushReaction(PushReaction.DESTROY)
							.setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "heated_titanium_warm_lantern")))));
			HEATED_TITANIUM_SOUL_LANTERN = register("heated_titanium_soul_lantern",
					() -> new CustomHeatedTitaniumLanternBlock(CustomHeatedTitanium.HeatedState.HEATED, BlockBehaviour.Properties.of()
							.mapColor(MapColor.METAL)
							.randomTicks()
							.forceSolidOn()
							.strength(3.5F)
							.sound(SoundType.LANTERN)
							.lightLevel(state -> 15)
							.noOcclusion()
							.pushReaction(PushReaction.DESTROY)
							.setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "heated_titanium_soul_lantern")))));
		}

		// Resin lanterns need creaking_expanded together with copper_age_plus. Their light depends
		// on a LIT state, unlike the titanium lanterns, which always give 15.
		if (ModList.get().isLoaded("creaking_expanded") && ModList.get().isLoaded("copper_age_plus")) {
			// `CustomResinLanternBlock` emits 15 when LIT is true and 0 when it is false, so the
			// class has to declare LIT in its states. No random ticks are requested. The gold and
			// cast iron resin lanterns below have the same properties.
			NETHERITE_RESIN_LANTERN = register("netherite_resin_lantern",
					() -> new CustomResinLanternBlock(BlockBehaviour.Properties.of()
							.mapColor(MapColor.METAL)
							.forceSolidOn()
							.strength(3.5F)
							.sound(SoundType.LANTERN)
							.lightLevel(state -> state.getValue(CustomResinLanternBlock.LIT) ? 15 : 0)
							.noOcclusion()
							.pushReaction(PushReaction.DESTROY)
							.setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "netherite_resin_lantern")))));
			GOLD_RESIN_LANTERN = register("gold_resin_lantern",
					() -> new CustomResinLanternBlock(BlockBehaviour.Properties.of()
							.mapColor(MapColor.METAL)
							.forceSolidOn()
							.strength(3.5F)
							.sound(SoundType.LANTERN)
							.lightLevel(state -> state.getValue(CustomResinLanternBlock.LIT) ? 15 : 0)
							.noOcclusion()
							.pushReaction(PushReaction.DESTROY)
							.setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "gold_resin_lantern")))));
			CAST_IRON_RESIN_LANTERN = register("cast_iron_resin_lantern",
					() -> new CustomResinLanternBlock(BlockBehaviour.Properties.of()
							.mapColor(MapColor.METAL)
							.forceSolidOn()
							.strength(3.5F)
							.sound(SoundType.LANTERN)
							.lightLevel(state -> state.getValue(CustomResinLanternBlock.LIT) ? 15 : 0)
							.noOcclusion()
							.pushReaction(PushReaction.DESTROY)
							.setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "cast_iron_resin_lantern")))));
			// The weathering resin lanterns read LIT from `ResinWeatheringLanternBlock`, not from
			// `CustomResinLanternBlock`, so each class has to declare its own LIT. They take a
			// weathering stage and random ticks, like the weathering titanium lanterns. The next
			// three lines differ only by stage and id.
			COPPER_RESIN_LANTERN = register("copper_resin_lantern", () -> new ResinWeatheringLanternBlock(WeatheringCopper.WeatherState.UNAFFECTED, BlockBehaviour.Properties.of().mapColor(MapColor.METAL).randomTicks().forceSolidOn().strength(3.5F).sound(SoundType.LANTERN).lightLevel(state -> state.getValue(ResinWeatheringLanternBlock.LIT) ? 15 : 0).noOcclusion().pushReaction(PushReaction.DESTROY).setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "copper_resin_lantern")))));
			EXPOSED_RESIN_LANTERN = register("exposed_resin_lantern", () -> new ResinWeatheringLanternBlock(WeatheringCopper.WeatherState.EXPOSED, BlockBehaviour.Properties.of().mapColor(MapColor.METAL).randomTicks().forceSolidOn().strength(3.5F).sound(SoundType.LANTERN).lightLevel(state -> state.getValue(ResinWeatheringLanternBlock.LIT) ? 15 : 0).noOcclusion().pushReaction(PushReaction.DESTROY).setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "exposed_resin_lantern")))));
			WEATHERED_RESIN_LANTERN = register("weathered_resin_lantern", () -> new ResinWeatheringLanternBlock(WeatheringCopper.WeatherState.WEATHERED, BlockBehaviour.Properties.of().mapColor(MapColor.METAL).randomTicks().forceSolidOn().strength(3.5F).sound(SoundType.LANTERN).lightLevel(state -> state.getValue(ResinWeatheringLanternBlock.LIT) ? 15 : 0).noOcclusion().pushReaction(PushReaction.DESTROY).setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "weathered_resin_lantern")))));
			OXIDIZED_RESIN_LANTERN = register("oxidized_resin_lantern", () -> new ResinWeatheringLanternBlock(WeatheringCopper.WeatherState.OXIDIZED, BlockBehaviour.Properties.of().mapColor(MapColor.METAL).randomTicks().forceSolidOn().strength(3.5F).sound(SoundType.LANTERN).lightLevel(state -> state.getValue(ResinWeatheringLanternBlock.LIT) ? 15 : 0).noOcclusion().pushReaction(PushReaction.DESTROY).setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "oxidized_resin_lantern")))));
			// The waxed resin lanterns use the non-weathering `CustomResinLanternBlock` without
			// random ticks, so only their LIT state affects the light they give.
			WAXED_COPPER_RESIN_LANTERN = register("waxed_copper_resin_lantern",
					() -> new CustomResinLanternBlock(BlockBehaviour.Properties.of()
							.mapColor(MapColor.METAL)
							.forceSolidOn()
							.strength(3.5F)
							.sound(SoundType.LANTERN)
							.lightLevel(state -> state.getValue(CustomResinLanternBlock.LIT) ? 15 : 0)
							.noOcclusion()
							.pushReaction(PushReaction.DESTROY)
							.setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "waxed_copper_resin_lantern")))));
			WAXED_EXPOSED_RESIN_LANTERN = register("waxed_exposed_resin_lantern",
					() -> new CustomResinLanternBlock(BlockBehaviour.Properties.of()
							.mapColor(MapColor.METAL)
							.forceSolidOn()
							.strength(3.5F)
							.sound(SoundType.LANTERN)
							.lightLevel(state -> state.getValue(CustomResinLanternBlock.LIT) ? 15 : 0)
							.noOcclusion()
							.pushReaction(PushReaction.DESTROY)
							.setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "waxed_exposed_resin_lantern")))));
			WAXED_WEATHERED_RESIN_LANTERN = register("waxed_weathered_resin_lantern",
					() -> new CustomResinLanternBlock(BlockBehaviour.Properties.of()
							.mapColor(MapColor.METAL)
							.forceSolidOn()
							.strength(3.5F)
							.sound(SoundType.LANTERN)
							.lightLevel(state -> state.getValue(CustomResinLanternBlock.LIT) ? 15 : 0)
							.noOcclusion()
							.pushReaction(PushReaction.DESTROY)
							.setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "waxed_weathered_resin_lantern")))));
			WAXED_OXIDIZED_RESIN_LANTERN = register("waxed_oxidized_resin_lantern",
					() -> new CustomResinLanternBlock(BlockBehaviour.Properties.of()
							.mapColor(MapColor.METAL)
							.forceSolidOn()
							.strength(3.5F)
							.sound(SoundType.LANTERN)
							.lightLevel(state -> state.getValue(CustomResinLanternBlock.LIT) ? 15 : 0)
							.noOcclusion()
							.pushReaction(PushReaction.DESTROY)
							.setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("belgies_compatibility", "waxed_oxidized_resin_lantern")))));
		}
	}

	/**
	 * Records the block, then records a `BlockItem` with the same name in the shared item
	 * register. The item supplier calls `block.get()` only when the item registry fires, and
	 * NeoForge fires the block registry before the item registry, so the block already exists by
	 * then. The result keeps the supplier's concrete block type.
	 */
	private static <T extends Block> DeferredBlock<T> register(String name, Supplier<T> blockSupplier)
	{
		// A name that is already registered in `BLOCKS` makes the deferred register reject the
		// call. Each name passed here therefore has to be unique across all groups in this class.
		DeferredBlock<T> block = BLOCKS.register(name, blockSupplier);
		// The item's `setId` repeats the namespace and the name, so the item key always matches
		// the block key. Item properties are left at their defaults.
		BelgiesCompatibility.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("belgies_compatibility", name)))));
		return block;
	}
	/**
	 * Records only the block. No item is created, so the block cannot exist as an inventory item
	 * under this id. Used for the eggs and the pitchered plants.
	 */
	private static <T extends Block> DeferredBlock<T> registerWithoutItem(String name, Supplier<T> blockSupplier)
	{
		return BLOCKS.register(name, blockSupplier);
	}
	/**
	 * Behaves like `register`, but accepts a supplier of any `Block` subtype and always returns
	 * `DeferredBlock<Block>`. This matches the petrified fields, which are typed as plain `Block`.
	 * Unlike the other two helpers, it is public.
	 */
	public static DeferredBlock<Block> registerPetrified(String name, Supplier<? extends Block> sup) {
		DeferredBlock<Block> block = BLOCKS.register(name, sup);
		BelgiesCompatibility.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("belgies_compatibility", name)))));
		return block;
	}
	/**
	 * Builds shared log properties whose map colour depends on the block state instead of being
	 * fixed. The returned properties have no id yet, so each caller has to add `setId` before a
	 * block is constructed from them.
	 */
	private static BlockBehaviour.Properties logProperties(MapColor topMapColor, MapColor sideMapColor, SoundType sound) {
		// With axis Y the result is `topMapColor`. With axis X or Z it is `sideMapColor`, because
		// only the ends of an upright log face up. The lambda reads `RotatedPillarBlock.AXIS`, so
		// these properties only suit blocks that have that property.
		return BlockBehaviour.Properties.of().mapColor(blockState -> blockState.getValue(RotatedPillarBlock.AXIS) == Direction.Axis.Y ? topMapColor : sideMapColor).instrument(NoteBlockInstrument.BASS).strength(2.0F).sound(sound);
	}
}
