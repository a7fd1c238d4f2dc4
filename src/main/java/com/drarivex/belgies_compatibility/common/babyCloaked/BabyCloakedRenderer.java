/*
 * Draws the baby entity with the baby skeleton model layer, the zombie baby armour layer and one
 * fixed texture, filling a plain SkeletonRenderState.
 */
package com.drarivex.belgies_compatibility.common.babyCloaked;

import com.drarivex.belgies_compatibility.core.EntityRegistry;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.SkeletonRenderState;
import net.minecraft.resources.Identifier;

public class BabyCloakedRenderer extends AbstractBabyCloakedRenderer<BabyCloakedEntity, SkeletonRenderState> {
    private static final Identifier SKELETON_LOCATION = Identifier.fromNamespaceAndPath("belgies_compatibility", "textures/entity/skeleton/cloaked_baby.png");

    public BabyCloakedRenderer(final EntityRendererProvider.Context context) {
        super(context, EntityRegistry.ClientModEvents.BABY_SKELETON, ModelLayers.ZOMBIE_BABY_ARMOR);
    }

    /**
     * The texture ignores the render state, so every instance looks the same.
     */
    public Identifier getTextureLocation(final SkeletonRenderState state) {
        return SKELETON_LOCATION;
    }

    public SkeletonRenderState createRenderState() {
        return new SkeletonRenderState();
    }
}
