// Stand-in for Minecraft's BlockModelGenerators: block models, blockstates and the items of the
// blocks the mod names. Rotations follow the facing, with the model drawn facing the direction
// given to y(...).
package net.minecraft.client.data.models;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.StringJoiner;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.client.data.models.blockstates.BlockModelDefinitionGenerator;
import net.minecraft.client.data.models.model.ModelInstance;
import net.minecraft.client.data.models.model.ModelLocationUtils;
import net.minecraft.client.data.models.model.ModelTemplate;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.client.data.models.model.TextureMapping;
import net.minecraft.client.data.models.model.TextureSlot;
import net.minecraft.client.data.models.model.TexturedModel;
import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.core.Direction;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoorHingeSide;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.block.state.properties.SlabType;

public class BlockModelGenerators {
    public final Consumer<BlockModelDefinitionGenerator> blockStateOutput;
    public final ItemModelOutput itemModelOutput;
    public final BiConsumer<Identifier, ModelInstance> modelOutput;

    public BlockModelGenerators(Consumer<BlockModelDefinitionGenerator> blockStateOutput, ItemModelOutput itemModelOutput, BiConsumer<Identifier, ModelInstance> modelOutput) {
        this.blockStateOutput = blockStateOutput;
        this.itemModelOutput = itemModelOutput;
        this.modelOutput = modelOutput;
    }

    public static MultiVariant plainVariant(Identifier model) {
        return new MultiVariant(model, 0, 0, false);
    }

    /** Item model ns:item/x showing the sprite ns:item/x. */
    public void registerSimpleFlatItemModel(Item item) {
        itemModelOutput.accept(item, ModelTemplates.FLAT_ITEM.create(ModelLocationUtils.getModelLocation(item), TextureMapping.layer0(item), modelOutput));
    }

    /** Floor and hanging models (ns:block/x, ns:block/x_hanging), a flat item, states on HANGING. */
    public void createLantern(Block lantern) {
        Identifier floor = TexturedModel.LANTERN.create(lantern, modelOutput);
        Identifier hanging = TexturedModel.HANGING_LANTERN.create(lantern, modelOutput);
        registerSimpleFlatItemModel(lantern.asItem());
        lanternStates(lantern, floor, hanging);
    }

    /** The unwaxed lantern's models and item, shared by the waxed one. */
    public void createCopperLantern(Block unwaxed, Block waxed) {
        Identifier floor = TexturedModel.LANTERN.create(unwaxed, modelOutput);
        Identifier hanging = TexturedModel.HANGING_LANTERN.create(unwaxed, modelOutput);
        registerSimpleFlatItemModel(unwaxed.asItem());
        itemModelOutput.copy(unwaxed.asItem(), waxed.asItem());
        lanternStates(unwaxed, floor, hanging);
        lanternStates(waxed, floor, hanging);
    }

    private void lanternStates(Block lantern, Identifier floor, Identifier hanging) {
        dispatch(lantern, s -> plainVariant(s.getValue(BlockStateProperties.HANGING) ? hanging : floor), BlockStateProperties.HANGING);
    }

    /** The full block gets a cube model from its own texture; the family's blocks take that texture. */
    public BlockFamilyProvider family(Block fullBlock) {
        Identifier full = ModelTemplates.CUBE_ALL.create(fullBlock, TextureMapping.cube(fullBlock), modelOutput);
        dispatch(fullBlock, s -> plainVariant(full));
        blockItem(fullBlock, full);
        return new BlockFamilyProvider(TextureMapping.getBlockTexture(fullBlock), full);
    }

    /** The log's side (ns:block/x) and end (ns:block/x_top) textures. */
    public WoodProvider woodProvider(Block log) {
        return new WoodProvider(TextureMapping.getBlockTexture(log), TextureMapping.getBlockTexture(log, "_top"));
    }

    public class BlockFamilyProvider {
        private final Material texture;
        private final Identifier full;

        BlockFamilyProvider(Material texture, Identifier full) {
            this.texture = texture;
            this.full = full;
        }

        private TextureMapping single() {
            return TextureMapping.singleSlot(TextureSlot.TEXTURE, texture);
        }

        private TextureMapping sides() {
            return new TextureMapping().put(TextureSlot.BOTTOM, texture).put(TextureSlot.TOP, texture).put(TextureSlot.SIDE, texture);
        }

        public BlockFamilyProvider pressurePlate(Block plate) {
            Identifier up = ModelTemplates.PRESSURE_PLATE_UP.create(plate, single(), modelOutput);
            Identifier down = ModelTemplates.PRESSURE_PLATE_DOWN.create(plate, single(), modelOutput);
            dispatch(plate, s -> plainVariant(s.getValue(BlockStateProperties.POWERED) ? down : up), BlockStateProperties.POWERED);
            blockItem(plate, up);
            return this;
        }

        public BlockFamilyProvider button(Block button) {
            Identifier up = ModelTemplates.BUTTON.create(button, single(), modelOutput);
            Identifier pressed = ModelTemplates.BUTTON_PRESSED.create(button, single(), modelOutput);
            Identifier inventory = ModelTemplates.BUTTON_INVENTORY.create(button, single(), modelOutput);
            dispatch(button, s -> {
                Identifier model = s.getValue(BlockStateProperties.POWERED) ? pressed : up;
                Direction facing = s.getValue(BlockStateProperties.HORIZONTAL_FACING);
                AttachFace face = s.getValue(BlockStateProperties.ATTACH_FACE);
                if (face == AttachFace.FLOOR) return new MultiVariant(model, 0, y(facing, Direction.NORTH), false);
                if (face == AttachFace.WALL) return new MultiVariant(model, 90, y(facing, Direction.NORTH), true);
                return new MultiVariant(model, 180, y(facing, Direction.SOUTH), false);
            }, BlockStateProperties.ATTACH_FACE, BlockStateProperties.HORIZONTAL_FACING, BlockStateProperties.POWERED);
            blockItem(button, inventory);
            return this;
        }

        /** A double slab shows the full block. */
        public BlockFamilyProvider slab(Block slab) {
            Identifier bottom = ModelTemplates.SLAB_BOTTOM.create(slab, sides(), modelOutput);
            Identifier top = ModelTemplates.SLAB_TOP.create(slab, sides(), modelOutput);
            dispatch(slab, s -> {
                SlabType type = s.getValue(BlockStateProperties.SLAB_TYPE);
                return plainVariant(type == SlabType.BOTTOM ? bottom : type == SlabType.TOP ? top : full);
            }, BlockStateProperties.SLAB_TYPE);
            blockItem(slab, bottom);
            return this;
        }

        /** All three stair models are made; the states pick by facing and half. */
        public BlockFamilyProvider stairs(Block stairs) {
            Identifier straight = ModelTemplates.STAIRS_STRAIGHT.create(stairs, sides(), modelOutput);
            ModelTemplates.STAIRS_INNER.create(stairs, sides(), modelOutput);
            ModelTemplates.STAIRS_OUTER.create(stairs, sides(), modelOutput);
            dispatch(stairs, s -> {
                int y = y(s.getValue(BlockStateProperties.HORIZONTAL_FACING), Direction.EAST);
                // Every stair shape gets the straight model here, while Minecraft's stair states
                // also key on the shape and show the inner and outer models at corners.
                return new MultiVariant(straight, s.getValue(BlockStateProperties.HALF) == Half.TOP ? 180 : 0, y, true);
            }, BlockStateProperties.HORIZONTAL_FACING, BlockStateProperties.HALF);
            blockItem(stairs, straight);
            return this;
        }

        /** The door's own ns:block/x_top and ns:block/x_bottom textures; a flat item. */
        public BlockFamilyProvider door(Block door) {
            TextureMapping textures = new TextureMapping().put(TextureSlot.TOP, TextureMapping.getBlockTexture(door, "_top")).put(TextureSlot.BOTTOM, TextureMapping.getBlockTexture(door, "_bottom"));
            Identifier[] models = new Identifier[8];
            ModelTemplate[] templates = {ModelTemplates.DOOR_BOTTOM_LEFT, ModelTemplates.DOOR_BOTTOM_LEFT_OPEN, ModelTemplates.DOOR_BOTTOM_RIGHT, ModelTemplates.DOOR_BOTTOM_RIGHT_OPEN,
                    ModelTemplates.DOOR_TOP_LEFT, ModelTemplates.DOOR_TOP_LEFT_OPEN, ModelTemplates.DOOR_TOP_RIGHT, ModelTemplates.DOOR_TOP_RIGHT_OPEN};
            for (int i = 0; i < 8; i++) models[i] = templates[i].create(door, textures, modelOutput);
            dispatch(door, s -> {
                int i = (s.getValue(BlockStateProperties.DOUBLE_BLOCK_HALF) == DoubleBlockHalf.UPPER ? 4 : 0)
                        + (s.getValue(BlockStateProperties.DOOR_HINGE) == DoorHingeSide.RIGHT ? 2 : 0)
                        + (s.getValue(BlockStateProperties.OPEN) ? 1 : 0);
                // Open doors keep the closed door's turn here, while Minecraft's generator turns
                // an open door a further 90 degrees with a left hinge and 270 with a right one.
                return new MultiVariant(models[i], 0, y(s.getValue(BlockStateProperties.HORIZONTAL_FACING), Direction.EAST), false);
            }, BlockStateProperties.HORIZONTAL_FACING, BlockStateProperties.DOUBLE_BLOCK_HALF, BlockStateProperties.DOOR_HINGE, BlockStateProperties.OPEN);
            registerSimpleFlatItemModel(door.asItem());
            return this;
        }

        public BlockFamilyProvider fenceGate(Block gate) {
            fenceGate(gate, single(), true, ModelTemplates.FENCE_GATE_CLOSED, ModelTemplates.FENCE_GATE_OPEN, ModelTemplates.FENCE_GATE_WALL_CLOSED, ModelTemplates.FENCE_GATE_WALL_OPEN);
            return this;
        }

        /** The gate's own ns:block/x texture and ns:block/x_particle particle. */
        public BlockFamilyProvider customFenceGate(Block gate) {
            fenceGate(gate, custom(gate), false, ModelTemplates.CUSTOM_FENCE_GATE_CLOSED, ModelTemplates.CUSTOM_FENCE_GATE_OPEN, ModelTemplates.CUSTOM_FENCE_GATE_WALL_CLOSED, ModelTemplates.CUSTOM_FENCE_GATE_WALL_OPEN);
            return this;
        }

        private void fenceGate(Block gate, TextureMapping textures, boolean uvlock, ModelTemplate closed, ModelTemplate open, ModelTemplate wallClosed, ModelTemplate wallOpen) {
            Identifier closedModel = closed.create(gate, textures, modelOutput);
            Identifier openModel = open.create(gate, textures, modelOutput);
            Identifier wallClosedModel = wallClosed.create(gate, textures, modelOutput);
            Identifier wallOpenModel = wallOpen.create(gate, textures, modelOutput);
            dispatch(gate, s -> {
                boolean isOpen = s.getValue(BlockStateProperties.OPEN);
                Identifier model = s.getValue(BlockStateProperties.IN_WALL) ? (isOpen ? wallOpenModel : wallClosedModel) : (isOpen ? openModel : closedModel);
                return new MultiVariant(model, 0, y(s.getValue(BlockStateProperties.HORIZONTAL_FACING), Direction.SOUTH), uvlock);
            }, BlockStateProperties.HORIZONTAL_FACING, BlockStateProperties.IN_WALL, BlockStateProperties.OPEN);
            blockItem(gate, closedModel);
        }

        /** A post, and one side model turned to each connected side. */
        public BlockFamilyProvider fence(Block fence) {
            Identifier post = ModelTemplates.FENCE_POST.create(fence, single(), modelOutput);
            Identifier side = ModelTemplates.FENCE_SIDE.create(fence, single(), modelOutput);
            Identifier inventory = ModelTemplates.FENCE_INVENTORY.create(fence, single(), modelOutput);
            fenceStates(fence, plainVariant(post), new MultiVariant(side, 0, 0, true), new MultiVariant(side, 0, 90, true), new MultiVariant(side, 0, 180, true), new MultiVariant(side, 0, 270, true));
            blockItem(fence, inventory);
            return this;
        }

        /** A post and a side model of its own for each side, with the fence's own textures. */
        public BlockFamilyProvider customFence(Block fence) {
            TextureMapping textures = custom(fence);
            Identifier post = ModelTemplates.CUSTOM_FENCE_POST.create(fence, textures, modelOutput);
            Identifier north = ModelTemplates.CUSTOM_FENCE_SIDE_NORTH.create(fence, textures, modelOutput);
            Identifier east = ModelTemplates.CUSTOM_FENCE_SIDE_EAST.create(fence, textures, modelOutput);
            Identifier south = ModelTemplates.CUSTOM_FENCE_SIDE_SOUTH.create(fence, textures, modelOutput);
            Identifier west = ModelTemplates.CUSTOM_FENCE_SIDE_WEST.create(fence, textures, modelOutput);
            Identifier inventory = ModelTemplates.CUSTOM_FENCE_INVENTORY.create(fence, textures, modelOutput);
            fenceStates(fence, plainVariant(post), plainVariant(north), plainVariant(east), plainVariant(south), plainVariant(west));
            blockItem(fence, inventory);
            return this;
        }

        /** The trapdoor's own ns:block/x texture. */
        public BlockFamilyProvider trapdoor(Block trapdoor) {
            TextureMapping textures = TextureMapping.singleSlot(TextureSlot.TEXTURE, TextureMapping.getBlockTexture(trapdoor));
            Identifier bottom = ModelTemplates.TRAPDOOR_BOTTOM.create(trapdoor, textures, modelOutput);
            Identifier top = ModelTemplates.TRAPDOOR_TOP.create(trapdoor, textures, modelOutput);
            Identifier open = ModelTemplates.TRAPDOOR_OPEN.create(trapdoor, textures, modelOutput);
            dispatch(trapdoor, s -> {
                int y = y(s.getValue(BlockStateProperties.HORIZONTAL_FACING), Direction.NORTH);
                boolean upper = s.getValue(BlockStateProperties.HALF) == Half.TOP;
                if (!s.getValue(BlockStateProperties.OPEN)) return new MultiVariant(upper ? top : bottom, 0, y, false);
                return upper ? new MultiVariant(open, 180, (y + 180) % 360, false) : new MultiVariant(open, 0, y, false);
            }, BlockStateProperties.HORIZONTAL_FACING, BlockStateProperties.HALF, BlockStateProperties.OPEN);
            blockItem(trapdoor, bottom);
            return this;
        }
    }

    public class WoodProvider {
        private final Material side;
        private final Material end;

        WoodProvider(Material side, Material end) {
            this.side = side;
            this.end = end;
        }

        /** Upright column and lying models from the log's side and end. */
        public WoodProvider logWithHorizontal(Block log) {
            TextureMapping textures = new TextureMapping().put(TextureSlot.END, end).put(TextureSlot.SIDE, side);
            Identifier column = ModelTemplates.CUBE_COLUMN.create(log, textures, modelOutput);
            Identifier horizontal = ModelTemplates.CUBE_COLUMN_HORIZONTAL.create(log, textures, modelOutput);
            axisStates(log, column, horizontal);
            blockItem(log, column);
            return this;
        }

        /** The log's side on every face. */
        public WoodProvider wood(Block wood) {
            Identifier column = ModelTemplates.CUBE_COLUMN.create(wood, new TextureMapping().put(TextureSlot.END, side).put(TextureSlot.SIDE, side), modelOutput);
            axisStates(wood, column, column);
            blockItem(wood, column);
            return this;
        }
    }

    private TextureMapping custom(Block block) {
        return new TextureMapping().put(TextureSlot.TEXTURE, TextureMapping.getBlockTexture(block)).put(TextureSlot.PARTICLE, TextureMapping.getBlockTexture(block, "_particle"));
    }

    private void axisStates(Block block, Identifier column, Identifier horizontal) {
        dispatch(block, s -> switch (s.getValue(BlockStateProperties.AXIS)) {
            case Y -> plainVariant(column);
            case Z -> new MultiVariant(horizontal, 90, 0, false);
            case X -> new MultiVariant(horizontal, 90, 90, false);
        }, BlockStateProperties.AXIS);
    }

    /** The block's item shows the model, when the block has an item. */
    private void blockItem(Block block, Identifier model) {
        if (block.asItem() != Items.AIR) itemModelOutput.accept(block.asItem(), model);
    }

    /** Quarter turns from a model drawn facing modelFacing to one facing facing. */
    private static int y(Direction facing, Direction modelFacing) {
        return Math.floorMod(angle(facing) - angle(modelFacing), 360);
    }

    private static int angle(Direction direction) {
        return switch (direction) {
            case SOUTH -> 0;
            case WEST -> 90;
            case NORTH -> 180;
            default -> 270;
        };
    }

    /** One variant per combination of the keys' values, written as "<key>=<value>,...". */
    private void dispatch(Block block, Function<BlockState, MultiVariant> variant, Property<?>... keys) {
        JsonObject variants = new JsonObject();
        for (BlockState state : block.getStateDefinition().getPossibleStates()) {
            StringJoiner key = new StringJoiner(",");
            for (Property<?> property : keys) key.add(property.getName() + "=" + valueName(state, property));
            if (!variants.has(key.toString())) variants.add(key.toString(), variant.apply(state).toJson());
        }
        JsonObject json = new JsonObject();
        json.add("variants", variants);
        blockStateOutput.accept(new Definition(block, json));
    }

    private static <T extends Comparable<T>> String valueName(BlockState state, Property<T> property) {
        return property.getName(state.getValue(property));
    }

    /** A multipart file: the post always, each side while the block connects that way. */
    private void fenceStates(Block fence, MultiVariant post, MultiVariant north, MultiVariant east, MultiVariant south, MultiVariant west) {
        JsonArray parts = new JsonArray();
        JsonObject always = new JsonObject();
        always.add("apply", post.toJson());
        parts.add(always);
        parts.add(part(BlockStateProperties.NORTH, north));
        parts.add(part(BlockStateProperties.EAST, east));
        parts.add(part(BlockStateProperties.SOUTH, south));
        parts.add(part(BlockStateProperties.WEST, west));
        JsonObject json = new JsonObject();
        json.add("multipart", parts);
        blockStateOutput.accept(new Definition(fence, json));
    }

    private static JsonObject part(Property<Boolean> side, MultiVariant variant) {
        JsonObject when = new JsonObject();
        when.addProperty(side.getName(), "true");
        JsonObject part = new JsonObject();
        part.add("when", when);
        part.add("apply", variant.toJson());
        return part;
    }

    private record Definition(Block block, JsonObject json) implements BlockModelDefinitionGenerator {
        @Override
        public JsonObject create() {
            return json;
        }
    }
}
