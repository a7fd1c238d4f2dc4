// Stand-in for Minecraft's ModelTemplate: a parent model, a suffix for the model id, and the
// texture slots every model made from it must fill.
package net.minecraft.client.data.models.model;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Optional;
import java.util.function.BiConsumer;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public class ModelTemplate {
    private final Optional<Identifier> model;
    private final Optional<String> suffix;
    private final List<TextureSlot> requiredSlots;

    public ModelTemplate(Optional<Identifier> model, Optional<String> suffix, TextureSlot... requiredSlots) {
        this.model = model;
        this.suffix = suffix;
        this.requiredSlots = List.of(requiredSlots);
    }

    /** Model ns:block/<block><suffix>. */
    public Identifier create(Block block, TextureMapping textures, BiConsumer<Identifier, ModelInstance> output) {
        return create(ModelLocationUtils.getModelLocation(block, suffix.orElse("")), textures, output);
    }

    /** Model ns:block/<block><extra suffix><suffix>. */
    public Identifier createWithSuffix(Block block, String extraSuffix, TextureMapping textures, BiConsumer<Identifier, ModelInstance> output) {
        return create(ModelLocationUtils.getModelLocation(block, extraSuffix + suffix.orElse("")), textures, output);
    }

    public Identifier create(Identifier location, TextureMapping textures, BiConsumer<Identifier, ModelInstance> output) {
        JsonObject json = new JsonObject();
        model.ifPresent(parent -> json.addProperty("parent", parent.toString()));
        if (!requiredSlots.isEmpty()) {
            JsonObject slots = new JsonObject();
            // Writes only the required slots; Minecraft's template also writes the mapping's
            // forced slots.
            for (TextureSlot slot : requiredSlots) slots.addProperty(slot.getId(), textures.get(slot).sprite().toString());
            json.add("textures", slots);
        }
        output.accept(location, () -> json);
        return location;
    }
}
