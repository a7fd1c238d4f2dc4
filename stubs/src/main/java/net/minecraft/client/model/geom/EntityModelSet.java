// Stand-in for Minecraft's EntityModelSet: the baked roots of every registered layer.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
    private final Map<ModelLayerLocation, ModelPart> roots;

    private EntityModelSet(Map<ModelLayerLocation, ModelPart> roots) {
        this.roots = roots;
    }

    public static EntityModelSet bake(Map<ModelLayerLocation, Supplier<LayerDefinition>> definitions) {
        Map<ModelLayerLocation, ModelPart> roots = new HashMap<>();
        definitions.forEach((location, definition) -> roots.put(location, definition.get().bakeRoot()));
        return new EntityModelSet(roots);
    }

    /**
     * Every call returns the same part, baked once in bake, so callers share its pose; Minecraft
     * bakes a fresh ModelPart on each call.
     */
    public ModelPart bakeLayer(ModelLayerLocation location) {
        ModelPart root = roots.get(location);
        if (root == null) throw new IllegalArgumentException("No model for layer " + location);
        return root;
    }
}
