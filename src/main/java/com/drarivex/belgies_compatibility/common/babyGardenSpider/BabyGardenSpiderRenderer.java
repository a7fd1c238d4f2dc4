/*
 * Draws the baby garden spider with a BabyGardenSpiderModel baked from the BABY_SPIDER layer, one
 * fixed texture and a plain living-entity render state. The shadow is 0.4 blocks wide.
 */
package com.drarivex.belgies_compatibility.common.babyGardenSpider;

import com.drarivex.belgies_compatibility.core.EntityRegistry;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public class BabyGardenSpiderRenderer extends MobRenderer<BabyGardenSpiderEntity, LivingEntityRenderState, BabyGardenSpiderModel> {
    /**
     * Every spider uses this one texture, whatever its state. Resource packs resolve it under the
     * belgies_compatibility namespace.
     */
    private static final Identifier SPIDER_LOCATION = Identifier.fromNamespaceAndPath("belgies_compatibility", "textures/entity/spider/garden_spider_baby.png");

    public BabyGardenSpiderRenderer(EntityRendererProvider.Context context) {
        // BABY_SPIDER must have its layer definition registered in EntityRegistry.ClientModEvents
        // before this renderer is built.
        super(context, new BabyGardenSpiderModel(context.bakeLayer(EntityRegistry.ClientModEvents.BABY_SPIDER)), 0.4F);
    }

    @Override
    public Identifier getTextureLocation(LivingEntityRenderState renderState) {
        return SPIDER_LOCATION;
    }

    /**
     * This must be a LivingEntityRenderState to match the model's type parameter.
     */
    @Override
    public LivingEntityRenderState createRenderState() {
        return new LivingEntityRenderState();
    }
}
