package com.drarivex.belgies_compatibility.common.babyGardenSpider;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.model.geom.builders.PartPose;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

public class BabyGardenSpiderModel extends EntityModel<LivingEntityRenderState> {
    /**
     * Leg names from back to front; each gets a right_ and a left_ part.
     */
    private static final String[] LEGS = {"hind_leg", "middle_hind_leg", "middle_front_leg", "front_leg"};
    public final ModelPart head;
    public final ModelPart body;

    public BabyGardenSpiderModel(ModelPart root) {
        super(root);
        this.head = root.getChild("head");
        this.body = root.getChild("body");
    }

    /**
     * A small spider on a 32 by 32 texture: head, body and four straight legs on each side.
     */
    public static LayerDefinition createBabyBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        root.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 0).addBox(-2.0F, -2.0F, -4.0F, 4.0F, 4.0F, 4.0F), PartPose.offset(0.0F, 20.0F, -2.0F));
        root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 8).addBox(-3.0F, -2.0F, -2.0F, 6.0F, 4.0F, 7.0F), PartPose.offset(0.0F, 20.0F, 0.0F));
        for (int i = 0; i < LEGS.length; i++) {
            // Pairs are spaced 1.5 pixels apart along the body, the hind pair furthest back.
            float z = 3.5F - i * 1.5F;
            root.addOrReplaceChild("right_" + LEGS[i], CubeListBuilder.create().texOffs(0, 20).addBox(-6.0F, -0.5F, -0.5F, 6.0F, 1.0F, 1.0F), PartPose.offset(-3.0F, 20.0F, z));
            root.addOrReplaceChild("left_" + LEGS[i], CubeListBuilder.create().texOffs(0, 20).addBox(0.0F, -0.5F, -0.5F, 6.0F, 1.0F, 1.0F), PartPose.offset(3.0F, 20.0F, z));
        }
        return LayerDefinition.create(mesh, 32, 32);
    }
}
