// Stand-in for the ambient_expanded mod's BlockRegistry: the azalea and green bamboo wood sets and
// the plants, each with its block item.
package com.ambient_expanded.registry;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BlockRegistry {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("ambient_expanded");

    private static final BlockSetType AZALEA_SET = new BlockSetType("azalea");
    private static final BlockSetType GREEN_BAMBOO_SET = new BlockSetType("green_bamboo");

    /**
     * Every block in this stub is built from bare BlockBehaviour.Properties.of(), which leaves
     * destroy time at zero, so these planks and logs break at once, unlike Minecraft's own planks
     * and logs.
     */
    public static final DeferredBlock<Block> AZALEA_PLANKS = register("azalea_planks", () -> new Block(BlockBehaviour.Properties.of()));
    public static final DeferredBlock<RotatedPillarBlock> AZALEA_LOG = register("azalea_log", () -> new RotatedPillarBlock(BlockBehaviour.Properties.of()));
    public static final DeferredBlock<RotatedPillarBlock> AZALEA_WOOD = register("azalea_wood", () -> new RotatedPillarBlock(BlockBehaviour.Properties.of()));
    public static final DeferredBlock<RotatedPillarBlock> STRIPPED_AZALEA_LOG = register("stripped_azalea_log", () -> new RotatedPillarBlock(BlockBehaviour.Properties.of()));
    public static final DeferredBlock<RotatedPillarBlock> STRIPPED_AZALEA_WOOD = register("stripped_azalea_wood", () -> new RotatedPillarBlock(BlockBehaviour.Properties.of()));
    public static final DeferredBlock<FenceBlock> AZALEA_FENCE = register("azalea_fence", () -> new FenceBlock(BlockBehaviour.Properties.of()));
    public static final DeferredBlock<PressurePlateBlock> AZALEA_PRESSURE_PLATE = register("azalea_pressure_plate", () -> new PressurePlateBlock(AZALEA_SET, BlockBehaviour.Properties.of()));
    public static final DeferredBlock<StairBlock> AZALEA_STAIRS = register("azalea_stairs", () -> new StairBlock(AZALEA_PLANKS.get().defaultBlockState(), BlockBehaviour.Properties.of()));
    public static final DeferredBlock<SlabBlock> AZALEA_SLAB = register("azalea_slab", () -> new SlabBlock(BlockBehaviour.Properties.of()));
    public static final DeferredBlock<DoorBlock> AZALEA_DOOR = register("azalea_door", () -> new DoorBlock(AZALEA_SET, BlockBehaviour.Properties.of()));
    public static final DeferredBlock<FenceGateBlock> AZALEA_FENCE_GATE = register("azalea_fence_gate", () -> new FenceGateBlock(new WoodType("azalea"), BlockBehaviour.Properties.of()));
    public static final DeferredBlock<TrapDoorBlock> AZALEA_TRAPDOOR = register("azalea_trapdoor", () -> new TrapDoorBlock(AZALEA_SET, BlockBehaviour.Properties.of()));

    public static final DeferredBlock<Block> GREEN_BAMBOO_PLANKS = register("green_bamboo_planks", () -> new Block(BlockBehaviour.Properties.of()));
    public static final DeferredBlock<FenceBlock> GREEN_BAMBOO_FENCE = register("green_bamboo_fence", () -> new FenceBlock(BlockBehaviour.Properties.of()));
    public static final DeferredBlock<PressurePlateBlock> GREEN_BAMBOO_PRESSURE_PLATE = register("green_bamboo_pressure_plate", () -> new PressurePlateBlock(GREEN_BAMBOO_SET, BlockBehaviour.Properties.of()));
    public static final DeferredBlock<StairBlock> GREEN_BAMBOO_STAIRS = register("green_bamboo_stairs", () -> new StairBlock(GREEN_BAMBOO_PLANKS.get().defaultBlockState(), BlockBehaviour.Properties.of()));
    public static final DeferredBlock<SlabBlock> GREEN_BAMBOO_SLAB = register("green_bamboo_slab", () -> new SlabBlock(BlockBehaviour.Properties.of()));
    public static final DeferredBlock<DoorBlock> GREEN_BAMBOO_DOOR = register("green_bamboo_door", () -> new DoorBlock(GREEN_BAMBOO_SET, BlockBehaviour.Properties.of()));
    public static final DeferredBlock<FenceGateBlock> GREEN_BAMBOO_FENCE_GATE = register("green_bamboo_fence_gate", () -> new FenceGateBlock(new WoodType("green_bamboo"), BlockBehaviour.Properties.of()));
    public static final DeferredBlock<TrapDoorBlock> GREEN_BAMBOO_TRAPDOOR = register("green_bamboo_trapdoor", () -> new TrapDoorBlock(GREEN_BAMBOO_SET, BlockBehaviour.Properties.of()));

    public static final DeferredBlock<Block> AZALEA_SAPLING = plant("azalea_sapling");
    public static final DeferredBlock<Block> AZALEA_FLOWER = plant("azalea_flower");
    public static final DeferredBlock<Block> FROSTED_FLOWER = plant("frosted_flower");
    public static final DeferredBlock<Block> FROSTED_BUSH = plant("frosted_bush");
    public static final DeferredBlock<Block> FROSTED_GRASS = plant("frosted_grass");
    public static final DeferredBlock<Block> DRY_FLOWER = plant("dry_flower");
    public static final DeferredBlock<Block> CROCUS = plant("crocus");
    public static final DeferredBlock<Block> SARCODES = plant("sarcodes");
    public static final DeferredBlock<Block> MYCELIUM_BUSH = plant("mycelium_bush");
    public static final DeferredBlock<Block> SHORT_MYCELIUM_GRASS = plant("short_mycelium_grass");
    public static final DeferredBlock<Block> TALL_MYCELIUM_GRASS = plant("tall_mycelium_grass");
    public static final DeferredBlock<Block> BUTTERFLY_BUSH = plant("butterfly_bush");
    public static final DeferredBlock<Block> SHORT_CACTUS = plant("short_cactus");
    public static final DeferredBlock<Block> TALL_RED_MUSHROOMS = plant("tall_red_mushrooms");
    public static final DeferredBlock<Block> TALL_BROWN_MUSHROOMS = plant("tall_brown_mushrooms");
    public static final DeferredBlock<Block> TALL_DANDELION = plant("tall_dandelion");

    /**
     * Each plant here is a plain full-cube Block, so unlike Minecraft's flower and bush blocks it
     * has a collision box and can stand on any block.
     */
    private static DeferredBlock<Block> plant(String name) {
        return register(name, () -> new Block(BlockBehaviour.Properties.of()));
    }

    private static <T extends Block> DeferredBlock<T> register(String name, Supplier<T> block) {
        DeferredBlock<T> holder = BLOCKS.register(name, block);
        ItemRegistry.ITEMS.register(name, () -> new BlockItem(holder.get(), new Item.Properties()));
        return holder;
    }
}
