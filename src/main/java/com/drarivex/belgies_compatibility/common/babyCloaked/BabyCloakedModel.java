/*
 * Defines and holds a six-part baby skeleton model. createBodyLayer builds the mesh, which is
 * baked into a ModelPart tree that the constructor reads by part name into public fields. The baby
 * renderers share it through AbstractBabyCloakedRenderer.
 */
package com.drarivex.belgies_compatibility.common.babyCloaked;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.model.geom.builders.PartPose;
import net.minecraft.client.renderer.entity.state.SkeletonRenderState;

public class BabyCloakedModel<S extends SkeletonRenderState> extends EntityModel<S> {
    public final ModelPart head;
    public final ModelPart body;
    public final ModelPart rightArm;
    public final ModelPart leftArm;
    public final ModelPart rightLeg;
    public final ModelPart leftLeg;

    public BabyCloakedModel(ModelPart root) {
        // The part names must match the ones createBodyLayer gives.
        super(root);
        this.head = root.getChild("head");
        this.body = root.getChild("body");
        this.rightArm = root.getChild("right_arm");
        this.leftArm = root.getChild("left_arm");
        this.rightLeg = root.getChild("right_leg");
        this.leftLeg = root.getChild("left_leg");
    }

    /**
     * A 16-pixel-tall skeleton with a big head, matching the 0.99-block hitbox: head 6, body 5,
     * legs 5. Uses a 64 by 32 texture.
     */
    public static LayerDefinition createBodyLayer(CubeDeformation deformation) {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        // The head box runs from y 8 to 14 and the body from 14 to 19, so the head rests on top of
        // the body.
        root.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 0).addBox(-3.0F, -6.0F, -3.0F, 6.0F, 6.0F, 6.0F, deformation), PartPose.offset(0.0F, 14.0F, 0.0F));
        root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 12).addBox(-3.0F, 0.0F, -1.5F, 6.0F, 5.0F, 3.0F, deformation), PartPose.offset(0.0F, 14.0F, 0.0F));
        // Arms and legs are thin, like the adult skeleton's.
        root.addOrReplaceChild("right_arm", CubeListBuilder.create().texOffs(20, 12).addBox(-1.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F, deformation), PartPose.offset(-4.0F, 14.0F, 0.0F));
        // At x plus or minus 4 with 2-wide boxes, the arms span 3 to 5, just outside the 6-wide
        // body. Both arms share one texture region.
        root.addOrReplaceChild("left_arm", CubeListBuilder.create().texOffs(20, 12).addBox(-1.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F, deformation), PartPose.offset(4.0F, 14.0F, 0.0F));
        // The legs start at y 19 and are 5 tall, so they end at y 24, the model's ground line. At
        // x plus or minus 1.5 they leave a 1-pixel gap between them.
        root.addOrReplaceChild("right_leg", CubeListBuilder.create().texOffs(28, 12).addBox(-1.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F, deformation), PartPose.offset(-1.5F, 19.0F, 0.0F));
        root.addOrReplaceChild("left_leg", CubeListBuilder.create().texOffs(28, 12).addBox(-1.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F, deformation), PartPose.offset(1.5F, 19.0F, 0.0F));
        // The head's 6x6x6 box takes a 24 by 12 area of the texture from its origin. The leg area
        // starts at x 28 and ends at 36.
        return LayerDefinition.create(mesh, 64, 32);
    }
}
