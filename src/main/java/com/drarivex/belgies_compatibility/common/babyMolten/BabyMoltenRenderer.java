/*
 * Draws the baby molten with the shared baby skeleton model and armor layer from
 * AbstractBabyCloakedRenderer. This class supplies only the texture and a plain skeleton render
 * state.
 */
package com.drarivex.belgies_compatibility.common.babyMolten;

import com.drarivex.belgies_compatibility.common.babyCloaked.AbstractBabyCloakedRenderer;
import com.drarivex.belgies_compatibility.core.EntityRegistry;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.SkeletonRenderState;
import net.minecraft.resources.Identifier;

/**
 * Fixes both type parameters. The entity is BabyMoltenEntity and the state is the plain
 * SkeletonRenderState.
 */
public class BabyMoltenRenderer extends AbstractBabyCloakedRenderer<BabyMoltenEntity, SkeletonRenderState> {
    /**
     * One fixed texture, returned for every render state.
     */
    private static final Identifier SKELETON_LOCATION = Identifier.fromNamespaceAndPath("belgies_compatibility", "textures/entity/skeleton/molten_baby.png");

    public BabyMoltenRenderer(EntityRendererProvider.Context context) {
        // Shares the BABY_SKELETON layer and the baby zombie armor layer with the cloaked and
        // sunken babies.
        super(context, EntityRegistry.ClientModEvents.BABY_SKELETON, ModelLayers.ZOMBIE_BABY_ARMOR);
    }

    @Override
    public Identifier getTextureLocation(SkeletonRenderState renderState) {
        return SKELETON_LOCATION;
    }

    /**
     * Returns a new, unfilled SkeletonRenderState, which meets the SkeletonRenderState bound on
     * BabyCloakedModel.
     */
    @Override
    public SkeletonRenderState createRenderState() {
        return new SkeletonRenderState();
    }
}
