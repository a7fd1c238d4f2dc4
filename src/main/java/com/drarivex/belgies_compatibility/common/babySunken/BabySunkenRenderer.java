/*
 * Draws the baby sunken through the shared baby-cloaked renderer base. It uses the baby skeleton
 * model layer declared in EntityRegistry and the vanilla baby zombie armor layer. Every instance
 * gets one fixed texture, whatever its render state holds.
 */
package com.drarivex.belgies_compatibility.common.babySunken;

import com.drarivex.belgies_compatibility.common.babyCloaked.AbstractBabyCloakedRenderer;
import com.drarivex.belgies_compatibility.core.EntityRegistry;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.SkeletonRenderState;
import net.minecraft.resources.Identifier;

public class BabySunkenRenderer extends AbstractBabyCloakedRenderer<BabySunkenEntity, SkeletonRenderState> {
    private static final Identifier SKELETON_LOCATION = Identifier.fromNamespaceAndPath("belgies_compatibility", "textures/entity/skeleton/sunken_baby.png");

    public BabySunkenRenderer(EntityRendererProvider.Context context) {
        // BABY_SKELETON only resolves to a model if registerLayerDefinitions has registered a
        // definition under that key.
        super(context, EntityRegistry.ClientModEvents.BABY_SKELETON, ModelLayers.ZOMBIE_BABY_ARMOR);
    }

    @Override
    public Identifier getTextureLocation(SkeletonRenderState renderState) {
        return SKELETON_LOCATION;
    }

    @Override
    public SkeletonRenderState createRenderState() {
        // A new state object is created for each render state the pipeline asks for, and the
        // renderer fills it from the entity.
        return new SkeletonRenderState();
    }
}
