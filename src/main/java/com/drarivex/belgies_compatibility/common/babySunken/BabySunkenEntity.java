/*
 * Defines a baby variant of the sunken mob. It keeps the parent's behaviour but always reports
 * itself as a baby, moves faster, speaks at a higher pitch and gives more experience. It spawns
 * with no default gear. Picking it gives the parent mob's spawn egg.
 */
package com.drarivex.belgies_compatibility.common.babySunken;

import com.drarivex.mounts_of_mayhem_plus.common.entity.sunken.SunkenEntity;
import com.drarivex.mounts_of_mayhem_plus.core.ItemRegistry;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jspecify.annotations.Nullable;

public class BabySunkenEntity extends SunkenEntity {
    public BabySunkenEntity(EntityType<? extends SunkenEntity> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the parent's attribute builder and then sets the movement speed base value
        // to 0.345.
        return SunkenEntity.createAttributes().add(Attributes.MOVEMENT_SPEED, 0.345);
    }

    @Override
    protected int getBaseExperienceReward(ServerLevel level) {
        // The scaled value is stored back into xpReward before the parent reads it, and the cast
        // truncates: a reward of 5 becomes (int) 12.5 = 12.
        this.xpReward = (int) (this.xpReward * 2.5);
        return super.getBaseExperienceReward(level);
    }

    @Override
    public boolean isBaby() {
        return true;
    }

    @Override
    public float getVoicePitch() {
        // The difference of two floats in [0, 1) falls in (-1, 1), so the pitch ranges over (1.3,
        // 1.7) around 1.5.
        return (this.random.nextFloat() - this.random.nextFloat()) * 0.2F + 1.5F;
    }

    /**
     * The body is empty and super is not called, so this step adds no equipment.
     */
    @Override
    protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty) {

    }

    @Override
    public @Nullable ItemStack getPickResult() {
        return ItemRegistry.SUNKEN_SPAWN_EGG.get().getDefaultInstance();
    }
}
