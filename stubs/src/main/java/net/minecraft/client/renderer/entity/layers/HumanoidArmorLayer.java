// Stand-in for Minecraft's HumanoidArmorLayer: the armor layer, keeping the model layers of each
// armor piece.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.ArmorModelSet;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

/**
 * Draws nothing and only keeps the layer locations it is given, where Minecraft's layer draws the
 * worn armor.
 */
public class HumanoidArmorLayer<S extends LivingEntityRenderState, M extends EntityModel<? super S>> extends RenderLayer<S, M> {
    private final ArmorModelSet<ModelLayerLocation> armorLayers;

    public HumanoidArmorLayer(LivingEntityRenderer<?, S, M> renderer, ArmorModelSet<ModelLayerLocation> armorLayers) {
        super(renderer);
        this.armorLayers = armorLayers;
    }

    public ArmorModelSet<ModelLayerLocation> getArmorLayers() {
        return armorLayers;
    }
}
