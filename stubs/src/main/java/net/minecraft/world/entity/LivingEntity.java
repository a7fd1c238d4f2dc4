// Stand-in for Minecraft's LivingEntity: attributes of its type, effects, hands and a waypoint.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.waypoints.Waypoint;
import net.minecraft.world.waypoints.WaypointTransmitter;

public abstract class LivingEntity extends Entity implements WaypointTransmitter {
    private final AttributeSupplier attributes;
    private final List<MobEffectInstance> effects = new ArrayList<>();
    private ItemStack mainHand = ItemStack.EMPTY;
    private ItemStack offHand = ItemStack.EMPTY;
    private final Waypoint.Icon waypointIcon = new Waypoint.Icon();
    public boolean swinging;
    public InteractionHand swingingArm;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = DefaultAttributes.getSupplier(type);
    }

    /**
     * Base values only, with no modifiers.
     */
    public double getAttributeValue(Holder<Attribute> attribute) {
        return attributes.getValue(attribute);
    }

    public AttributeSupplier getAttributes() {
        return attributes;
    }

    /**
     * Always appends, keeping duplicates; the game merges an effect that is already present.
     */
    public boolean addEffect(MobEffectInstance effect) {
        return effects.add(effect);
    }

    public boolean hasEffect(Holder<MobEffect> effect) {
        return effects.stream().anyMatch(e -> e.getEffect().equals(effect));
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? mainHand : offHand;
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) mainHand = stack;
        else offHand = stack;
    }

    public ItemStack getMainHandItem() {
        return mainHand;
    }

    public ItemStack getOffhandItem() {
        return offHand;
    }

    /**
     * Fixed to the main hand, whatever hand is in use.
     */
    public InteractionHand getUsedItemHand() {
        return InteractionHand.MAIN_HAND;
    }

    public void swing(InteractionHand hand) {
        this.swinging = true;
        this.swingingArm = hand;
    }

    public boolean isBaby() {
        return false;
    }

    /**
     * Fixed at 1; the game varies the pitch randomly and raises it for babies.
     */
    public float getVoicePitch() {
        return 1.0F;
    }

    public boolean hasInfiniteMaterials() {
        return false;
    }

    public final int getExperienceReward(ServerLevel level, Entity killer) {
        return getBaseExperienceReward(level);
    }

    protected int getBaseExperienceReward(ServerLevel level) {
        return 0;
    }

    @Override
    public Waypoint.Icon waypointIcon() {
        return waypointIcon;
    }
}
