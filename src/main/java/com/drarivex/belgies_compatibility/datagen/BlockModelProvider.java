/*
 * Generates the block-state, block-model and item-model files for this mod's lanterns, titanium
 * buttons and pressure plates, and petrified azalea and bamboo wood sets. Most blocks go through
 * the stock BlockModelGenerators helpers. Resin lanterns use the local helpers instead, which add
 * a lit model pair and dispatch on both LIT and HANGING. The static TextureMapping and
 * ModelTemplate helpers after those builders turn a block's registry key into texture and
 * parent-model locations, and the crop mappings fill the two texture slots declared at the top.
 */
package com.drarivex.belgies_compatibility.datagen;

import com.drarivex.belgies_compatibility.core.BlockRegistry;

import java.util.Optional;

import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.client.data.models.ModelProvider;
import net.minecraft.client.data.models.MultiVariant;
import net.minecraft.client.data.models.blockstates.MultiVariantGenerator;
import net.minecraft.client.data.models.blockstates.PropertyDispatch;
import net.minecraft.client.data.models.model.ModelTemplate;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.client.data.models.model.TextureMapping;
import net.minecraft.client.data.models.model.TextureSlot;
import net.minecraft.client.data.models.model.TexturedModel;
import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class BlockModelProvider extends ModelProvider {

    /**
     * Extra texture slots keyed "crop_top" and "crop_bottom", filled by cropTop and cropTinted.
     */
    public static final TextureSlot CROP_BOTTOM = TextureSlot.create("crop_bottom");
    public static final TextureSlot CROP_TOP = TextureSlot.create("crop_top");

    /**
     * Passes modId to ModelProvider, so the generated files belong to that mod's namespace.
     */
    public BlockModelProvider(PackOutput output, String modId) {
        super(output, modId);
    }


    /**
     * Called by ModelProvider during data generation; each statement writes the block-state and
     * models for one block or one block family.
     */
    @Override
    protected void registerModels(BlockModelGenerators blockModels, ItemModelGenerators itemModels) {
        blockModels.createLantern(BlockRegistry.NETHERITE_TITANIUM_LANTERN.get());
        createResinLantern(blockModels, BlockRegistry.NETHERITE_RESIN_LANTERN.get());
        blockModels.createLantern(BlockRegistry.GOLD_TITANIUM_LANTERN.get());
        createResinLantern(blockModels, BlockRegistry.GOLD_RESIN_LANTERN.get());
        blockModels.createLantern(BlockRegistry.IRON_TITANIUM_LANTERN.get());
        createResinLantern(blockModels, BlockRegistry.CAST_IRON_RESIN_LANTERN.get());
        blockModels.createLantern(BlockRegistry.CAST_IRON_TITANIUM_LANTERN.get());
        // Builds the unwaxed lantern's models and block-state, and gives the waxed block the same
        // models.
        blockModels.createCopperLantern(
                BlockRegistry.COPPER_TITANIUM_LANTERN.get(), BlockRegistry.WAXED_COPPER_TITANIUM_LANTERN.get()
        );
        // The resin copper variants go through the local helper so that they also get separate lit
        // models.
        this.createResinCopperLantern(
                blockModels,
                BlockRegistry.COPPER_RESIN_LANTERN.get(),
                BlockRegistry.WAXED_COPPER_RESIN_LANTERN.get()
        );
        blockModels.createCopperLantern(
                BlockRegistry.EXPOSED_TITANIUM_LANTERN.get(), BlockRegistry.WAXED_EXPOSED_TITANIUM_LANTERN.get()
        );
        this.createResinCopperLantern(
                blockModels,
                BlockRegistry.EXPOSED_RESIN_LANTERN.get(),
                BlockRegistry.WAXED_EXPOSED_RESIN_LANTERN.get()
        );
        blockModels.createCopperLantern(
                BlockRegistry.WEATHERED_TITANIUM_LANTERN.get(), BlockRegistry.WAXED_WEATHERED_TITANIUM_LANTERN.get()
        );
        this.createResinCopperLantern(
                blockModels,
                BlockRegistry.WEATHERED_RESIN_LANTERN.get(),
                BlockRegistry.WAXED_WEATHERED_RESIN_LANTERN.get()
        );
        blockModels.createCopperLantern(
                BlockRegistry.OXIDIZED_TITANIUM_LANTERN.get(), BlockRegistry.WAXED_OXIDIZED_TITANIUM_LANTERN.get()
        );
        this.createResinCopperLantern(
                blockModels,
                BlockRegistry.OXIDIZED_RESIN_LANTERN.get(),
                BlockRegistry.WAXED_OXIDIZED_RESIN_LANTERN.get()
        );

        // The base block is looked up by id in the "tricky_trials" namespace rather than through
        // BlockRegistry, so that block must be registered when data generation runs; its models
        // become the source for the button and pressure plate.
        blockModels.family(BuiltInRegistries.BLOCK.getValue(Identifier.fromNamespaceAndPath("tricky_trials", "titanium_block")))
                .pressurePlate(BlockRegistry.TITANIUM_PRESSURE_PLATE.get())
                .button(BlockRegistry.TITANIUM_BUTTON.get());
        blockModels.family(BuiltInRegistries.BLOCK.getValue(Identifier.fromNamespaceAndPath("tricky_trials", "heated_titanium")))
                .pressurePlate(BlockRegistry.HEATED_TITANIUM_PRESSURE_PLATE.get())
                .button(BlockRegistry.HEATED_TITANIUM_BUTTON.get());


        blockModels.createLantern(BlockRegistry.TITANIUM_COPPER_LANTERN.get());
        blockModels.createLantern(BlockRegistry.TITANIUM_WARM_LANTERN.get());
        blockModels.createLantern(BlockRegistry.TITANIUM_SOUL_LANTERN.get());


        blockModels.createLantern(BlockRegistry.HEATED_TITANIUM_COPPER_LANTERN.get());
        blockModels.createLantern(BlockRegistry.HEATED_TITANIUM_WARM_LANTERN.get());
        blockModels.createLantern(BlockRegistry.HEATED_TITANIUM_SOUL_LANTERN.get());

        createResinLantern(blockModels, BlockRegistry.TITANIUM_RESIN_LANTERN.get());
        createResinLantern(blockModels, BlockRegistry.HEATED_TITANIUM_RESIN_LANTERN.get());

        // logWithHorizontal writes vertical and horizontal log models rotated by axis, and wood
        // reuses the log's side texture on every face.
        blockModels.woodProvider(BlockRegistry.PETRIFIED_AZALEA_LOG.get())
                .logWithHorizontal(BlockRegistry.PETRIFIED_AZALEA_LOG.get())
                .wood(BlockRegistry.PETRIFIED_AZALEA_WOOD.get());

        blockModels.woodProvider(BlockRegistry.STRIPPED_PETRIFIED_AZALEA_LOG.get())
                .logWithHorizontal(BlockRegistry.STRIPPED_PETRIFIED_AZALEA_LOG.get())
                .wood(BlockRegistry.STRIPPED_PETRIFIED_AZALEA_WOOD.get());

        // Every member of the family takes its texture from the planks block passed to family.
        blockModels.family(BlockRegistry.PETRIFIED_AZALEA_PLANKS.get())
                .slab(BlockRegistry.PETRIFIED_AZALEA_SLAB.get())
                .stairs(BlockRegistry.PETRIFIED_AZALEA_STAIRS.get())
                .pressurePlate(BlockRegistry.PETRIFIED_AZALEA_PRESSURE_PLATE.get())
                .door(BlockRegistry.PETRIFIED_AZALEA_DOOR.get())
                .fenceGate(BlockRegistry.PETRIFIED_AZALEA_FENCE_GATE.get())
                .fence(BlockRegistry.PETRIFIED_AZALEA_FENCE.get())
                .trapdoor(BlockRegistry.PETRIFIED_AZALEA_TRAPDOOR.get());

        // The custom fence and fence gate builders use their own fence textures instead of the
        // planks texture.
        blockModels.family(BlockRegistry.PETRIFIED_GREEN_BAMBOO_PLANKS.get())
                .slab(BlockRegistry.PETRIFIED_GREEN_BAMBOO_SLAB.get())
                .stairs(BlockRegistry.PETRIFIED_GREEN_BAMBOO_STAIRS.get())
                .pressurePlate(BlockRegistry.PETRIFIED_GREEN_BAMBOO_PRESSURE_PLATE.get())
                .door(BlockRegistry.PETRIFIED_GREEN_BAMBOO_DOOR.get())
                .customFenceGate(BlockRegistry.PETRIFIED_GREEN_BAMBOO_FENCE_GATE.get())
                .customFence(BlockRegistry.PETRIFIED_GREEN_BAMBOO_FENCE.get())
                .trapdoor(BlockRegistry.PETRIFIED_GREEN_BAMBOO_TRAPDOOR.get());
    }

    /**
     * Writes four lantern models: floor and hanging, each unlit and lit. Unlit models use the
     * block's normal lantern texture. Lit models get a "_lit" name suffix and the "_lit" texture
     * from litlantern. For a block with path "x_lantern", the floor lit model is
     * block/x_lantern_lit and uses texture block/x_lantern_lit. The item gets a flat model taken
     * from the item texture.
     */
    public void createResinLantern(BlockModelGenerators gen, Block lanternBlock){
        MultiVariant floor_off = BlockModelGenerators.plainVariant(TexturedModel.LANTERN.create(lanternBlock, gen.modelOutput));
        MultiVariant hanging_off = BlockModelGenerators.plainVariant(TexturedModel.HANGING_LANTERN.create(lanternBlock, gen.modelOutput));
        // createDefault pairs the litlantern mapping with the vanilla lantern template.
        // createWithSuffix keeps the lit model from overwriting the unlit one of the same block.
        MultiVariant floor_lit = BlockModelGenerators.plainVariant(TexturedModel.createDefault(BlockModelProvider::litlantern, ModelTemplates.LANTERN).createWithSuffix(lanternBlock, "_lit", gen.modelOutput));
        MultiVariant hanging_lit = BlockModelGenerators.plainVariant(TexturedModel.createDefault(BlockModelProvider::litlantern, ModelTemplates.HANGING_LANTERN).createWithSuffix(lanternBlock, "_lit", gen.modelOutput));
        gen.registerSimpleFlatItemModel(lanternBlock.asItem());
        // Maps each of the four LIT × HANGING combinations to one of the models above. For
        // example, lit=true and hanging=false selects floor_lit.
        gen.blockStateOutput.accept(
                MultiVariantGenerator.dispatch(lanternBlock)
                        .with(
                                PropertyDispatch.initial(BlockStateProperties.LIT, BlockStateProperties.HANGING)
                                        .select(true, true, hanging_lit)
                                        .select(false, false, floor_off)
                                        .select(true, false, floor_lit)
                                        .select(false, true, hanging_off)
                        )
        );
    }

    /**
     * Same as createResinLantern for the unwaxed block. The waxed block gets no models of its own
     * and points at the unwaxed block's files.
     */
    public void createResinCopperLantern(BlockModelGenerators gen, Block lanternBlock, Block waxed){
        MultiVariant floor_off = BlockModelGenerators.plainVariant(TexturedModel.LANTERN.create(lanternBlock, gen.modelOutput));
        MultiVariant hanging_off = BlockModelGenerators.plainVariant(TexturedModel.HANGING_LANTERN.create(lanternBlock, gen.modelOutput));
        MultiVariant floor_lit = BlockModelGenerators.plainVariant(TexturedModel.createDefault(BlockModelProvider::litlantern, ModelTemplates.LANTERN).createWithSuffix(lanternBlock, "_lit", gen.modelOutput));
        MultiVariant hanging_lit = BlockModelGenerators.plainVariant(TexturedModel.createDefault(BlockModelProvider::litlantern, ModelTemplates.HANGING_LANTERN).createWithSuffix(lanternBlock, "_lit", gen.modelOutput));
        gen.registerSimpleFlatItemModel(lanternBlock.asItem());

        // The waxed variant reuses the unwaxed item model and block models
        gen.itemModelOutput.copy(lanternBlock.asItem(), waxed.asItem());

        gen.blockStateOutput.accept(
                MultiVariantGenerator.dispatch(lanternBlock)
                        .with(
                                PropertyDispatch.initial(BlockStateProperties.LIT, BlockStateProperties.HANGING)
                                        .select(true, true, hanging_lit)
                                        .select(false, false, floor_off)
                                        .select(true, false, floor_lit)
                                        .select(false, true, hanging_off)
                        )
        );

        // Uses the same four MultiVariants as the unwaxed block-state, so both blocks look
        // identical in every LIT and HANGING state.
        gen.blockStateOutput.accept(
                MultiVariantGenerator.dispatch(waxed)
                        .with(
                                PropertyDispatch.initial(BlockStateProperties.LIT, BlockStateProperties.HANGING)
                                        .select(true, true, hanging_lit)
                                        .select(false, false, floor_off)
                                        .select(true, false, floor_lit)
                                        .select(false, true, hanging_off)
                        )
        );
    }

    /**
     * Fills only the lantern slot with the block's texture suffixed "_lit". For a block with key
     * "ns:x_lantern", this gives "ns:block/x_lantern_lit".
     */
    public static TextureMapping litlantern(Block block) {
        return new TextureMapping().put(TextureSlot.LANTERN, TextureMapping.getBlockTexture(block, "_lit"));
    }

    /**
     * Builds a template whose parent model is id:block/name, with no model-name suffix, and which
     * requires the given slots to be filled.
     */
    public static ModelTemplate create(String id, String name, TextureSlot... requiredSlots) {
        return new ModelTemplate(Optional.of(decorateBlockModelLocation(id, name)), Optional.empty(), requiredSlots);
    }

    /**
     * Example: ("ns", "crop") gives "ns:block/crop".
     */
    public static Identifier decorateBlockModelLocation(String id, String name) {
        return Identifier.fromNamespaceAndPath(id, name).withPrefix("block/");
    }

    /**
     * Single-slot mapping that points CROP at the block's own texture, with no suffix.
     */
    public static TextureMapping crop(Block block) {
        return TextureMapping.singleSlot(TextureSlot.CROP, TextureMapping.getBlockTexture(block));
    }

    /**
     * For block "ns:berry", the top slot gets "ns:block/berry_top" and the bottom slot gets
     * "ns:block/berry_bottom".
     */
    public static TextureMapping cropTop(Block block) {
        return new TextureMapping().put(CROP_TOP, getBlockTextureWithSuffix(block, "_top")).put(CROP_BOTTOM, getBlockTextureWithSuffix(block, "_bottom"));
    }

    /**
     * Same as cropTop, plus the CROSS slot with suffix "_top_flowers".
     */
    public static TextureMapping cropTinted(Block block) {
        return new TextureMapping().put(CROP_TOP, getBlockTextureWithSuffix(block, "_top")).put(CROP_BOTTOM, getBlockTextureWithSuffix(block, "_bottom")).put(TextureSlot.CROSS, getBlockTextureWithSuffix(block, "_top_flowers"));
    }
    /**
     * CROP gets the plain block texture and CROSS_EMISSIVE the "_emissive" one, so a template
     * needs both slots to use this mapping.
     */
    public static TextureMapping cross(Block block) {
        return new TextureMapping().put(TextureSlot.CROP, TextureMapping.getBlockTexture(block)).put(TextureSlot.CROSS_EMISSIVE, getBlockTextureWithSuffix(block, "_emissive"));
    }

    /**
     * Builds the path from the block's registry key. The namespace stays the same, "block/" is
     * prefixed and the suffix is appended, so ("ns:x", "_top") gives "ns:block/x_top".
     */
    public static Material getBlockTextureWithSuffix(Block block, String suffix) {
        Identifier id = BuiltInRegistries.BLOCK.getKey(block);
        return new Material(id.withPrefix("block/").withSuffix(suffix));
    }
}
