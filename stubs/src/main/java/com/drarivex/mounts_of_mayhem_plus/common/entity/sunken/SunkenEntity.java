// Stand-in for the mounts_of_mayhem_plus mod's SunkenEntity: a monster that spawns holding a bow.
package com.drarivex.mounts_of_mayhem_plus.common.entity.sunken;

import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class SunkenEntity extends Monster {
    public SunkenEntity(EntityType<? extends SunkenEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return createMonsterAttributes().add(Attributes.MOVEMENT_SPEED, 0.25);
    }

    /**
     * Sets only a bow in the main hand, whatever random and difficulty are, and skips Mob's own
     * roll for random armour.
     */
    @Override
    protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty) {
        setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.BOW));
    }
}
