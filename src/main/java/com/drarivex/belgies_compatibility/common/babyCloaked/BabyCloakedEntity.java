/*
 * Pale skeleton variant that always counts as a baby, moves faster and gets no default gear. It
 * also speaks at a higher pitch, gives raised experience, and yields the pale skeleton spawn egg
 * when picked.
 */
package com.drarivex.belgies_compatibility.common.babyCloaked;

import com.drarivex.creaking_expanded.entity.PaleSkeletonEntity;
import com.drarivex.creaking_expanded.registry.ItemRegistry;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jspecify.annotations.Nullable;

public class BabyCloakedEntity extends PaleSkeletonEntity {
    public BabyCloakedEntity(final EntityType<? extends PaleSkeletonEntity> entityType, final Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Only movement speed is overridden, set to 0.345; every other attribute comes from the
        // pale skeleton.
        return PaleSkeletonEntity.createAttributes().add(Attributes.MOVEMENT_SPEED, 0.345);
    }

    protected int getBaseExperienceReward(ServerLevel level) {
        // xpReward is scaled in place, truncated toward zero, before the inherited calculation
        // reads it: 5 becomes 12.
        this.xpReward = (int)(this.xpReward * 2.5);
        return super.getBaseExperienceReward(level);
    }

    public boolean isBaby() {
        return true;
    }

    public float getVoicePitch() {
        // Two uniform floats in [0,1) differ by -1 to 1, so the pitch lands between about 1.3 and
        // 1.7.
        return (this.random.nextFloat() - this.random.nextFloat()) * 0.2F + 1.5F;
    }

    /**
     * Left empty, so the inherited default equipment is not handed out here.
     */
    protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty) {
    }

    public @Nullable ItemStack getPickResult() {
        return ItemRegistry.PALE_SKELETON_SPAWN_EGG.get().getDefaultInstance();
    }
}
