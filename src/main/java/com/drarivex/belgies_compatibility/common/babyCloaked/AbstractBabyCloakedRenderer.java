package com.drarivex.belgies_compatibility.common.babyCloaked;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.ArmorModelSet;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.state.SkeletonRenderState;
import net.minecraft.world.entity.Mob;

/**
 * Shared by the cloaked, sunken and molten babies; subclasses only name their texture and
 * render state.
 */
public abstract class AbstractBabyCloakedRenderer<T extends Mob, S extends SkeletonRenderState> extends MobRenderer<T, S, BabyCloakedModel<S>> {
    public AbstractBabyCloakedRenderer(EntityRendererProvider.Context context, ModelLayerLocation bodyLayer, ArmorModelSet<ModelLayerLocation> armorLayers) {
        // Half the adult skeleton's shadow, to match the baby's size.
        super(context, new BabyCloakedModel<>(context.bakeLayer(bodyLayer)), 0.25F);
        this.addLayer(new HumanoidArmorLayer<>(this, armorLayers));
    }
}
