// Stand-in for Minecraft's ModelLayers: the vanilla layer locations the mod names.
package net.minecraft.client.model.geom;

import net.minecraft.client.renderer.entity.ArmorModelSet;
import net.minecraft.resources.Identifier;

public class ModelLayers {
    public static final ArmorModelSet<ModelLayerLocation> ZOMBIE_BABY_ARMOR = new ArmorModelSet<>(
            register("zombie_baby", "helmet"), register("zombie_baby", "chestplate"),
            register("zombie_baby", "leggings"), register("zombie_baby", "boots"));

    /**
     * Keeps no set of all layers and rejects no duplicates, unlike Minecraft's ModelLayers.
     */
    private static ModelLayerLocation register(String model, String layer) {
        return new ModelLayerLocation(Identifier.withDefaultNamespace(model), layer);
    }
}
