// Stand-in for Minecraft's MultiVariantGenerator: a blockstate file of variants, written as
// {"variants": {"<property>=<value>,...": {"model": ...}}}.
package net.minecraft.client.data.models.blockstates;

import com.google.gson.JsonObject;

import net.minecraft.world.level.block.Block;

public class MultiVariantGenerator implements BlockModelDefinitionGenerator {
    private final Block block;
    private PropertyDispatch dispatch;

    private MultiVariantGenerator(Block block) {
        this.block = block;
    }

    public static MultiVariantGenerator dispatch(Block block) {
        return new MultiVariantGenerator(block);
    }

    /**
     * Checks no property against the block, unlike Minecraft's with, which rejects properties the
     * block lacks.
     */
    public MultiVariantGenerator with(PropertyDispatch dispatch) {
        this.dispatch = dispatch;
        return this;
    }

    @Override
    public Block block() {
        return block;
    }

    @Override
    public JsonObject create() {
        JsonObject variants = new JsonObject();
        dispatch.getEntries().forEach((key, variant) -> variants.add(key, variant.toJson()));
        JsonObject json = new JsonObject();
        json.add("variants", variants);
        return json;
    }
}
