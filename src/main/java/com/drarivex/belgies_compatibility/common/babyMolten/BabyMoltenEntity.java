/*
 * A molten that always counts as a baby, created by TrickyTrialsPlusEvents in place of about 1 in
 * 20 molten spawns and when a molten is clicked with a molten spawn egg. It moves faster, sounds
 * higher, gives more experience, adds no default equipment here and picks as that egg.
 */
package com.drarivex.belgies_compatibility.common.babyMolten;

import com.drarivex.tricky_trials.common.entity.MoltenEntity;
import com.drarivex.tricky_trials.core.TTItemRegistry;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jspecify.annotations.Nullable;

public class BabyMoltenEntity extends MoltenEntity {
    public BabyMoltenEntity(EntityType<? extends MoltenEntity> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Same attributes as the molten, but with movement speed set to 0.345.
        return MoltenEntity.createAttributes().add(Attributes.MOVEMENT_SPEED, 0.345);
    }

    @Override
    protected int getBaseExperienceReward(ServerLevel level) {
        // xpReward is multiplied by 2.5 and truncated before the parent computes the reward, so a
        // stored 10 becomes 25.
        this.xpReward = (int) (this.xpReward * 2.5);
        return super.getBaseExperienceReward(level);
    }

    @Override
    public boolean isBaby() {
        return true;
    }

    @Override
    public float getVoicePitch() {
        // Subtracting two rolls in [0, 1) gives a value between -1 and 1. Scaled by 0.2, that
        // leaves the pitch between 1.3 and 1.7.
        return (this.random.nextFloat() - this.random.nextFloat()) * 0.2F + 1.5F;
    }

    /**
     * The override is empty, so no gear is added at spawn.
     */
    @Override
    protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty) {

    }

    /**
     * Picking it yields the molten spawn egg.
     */
    @Override
    public @Nullable ItemStack getPickResult() {
        return TTItemRegistry.MOLTEN_SPAWN_EGG.get().getDefaultInstance();
    }
}
