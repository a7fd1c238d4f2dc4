/*
 * Handles three kinds of events for the pale mobs and petrified blocks. When a pale skeleton or
 * pale spider finishes spawning on the server, it may be swapped for a baby variant. Using the
 * matching spawn egg on an adult spawns a baby beside it. Right-clicking a block with a resin
 * brick or a hoe switches azalea and green bamboo blocks to their petrified forms and back. Both
 * directions read one bidirectional block map, built lazily; ItemClick sends each click to useOn
 * or removeOn, which look up the partner block, carry the block state across, charge the item and
 * set the block.
 */
package com.drarivex.belgies_compatibility.events;

import com.ambient_expanded.registry.BlockRegistry;
import com.drarivex.belgies_compatibility.common.babyCloaked.BabyCloakedEntity;
import com.drarivex.belgies_compatibility.common.babyGardenSpider.BabyGardenSpiderEntity;
import com.drarivex.belgies_compatibility.core.EntityRegistry;
import com.drarivex.creaking_expanded.entity.PaleSkeletonEntity;
import com.drarivex.creaking_expanded.entity.PaleSpiderEntity;
import com.drarivex.creaking_expanded.registry.ItemRegistry;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.collect.BiMap;
import com.google.common.collect.ImmutableBiMap;

import java.util.Optional;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.LevelEvent;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.neoforged.neoforge.event.entity.living.FinalizeSpawnEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

import org.jetbrains.annotations.Nullable;

public class GardenAwakensPlusEvents
{
    /**
     * Maps each plain block to its petrified form. The memoizing supplier defers every registry
     * .get() until first access rather than class loading. ImmutableBiMap.Builder.build throws if
     * a key or a value appears twice, so each plain and each petrified block may occur only once.
     */
    public static final Supplier<ImmutableBiMap<Block, Block>> CUSTOM_RESINABLE = Suppliers.memoize(() ->ImmutableBiMap.<Block, Block>builder()
            .put(BlockRegistry.AZALEA_PLANKS.get(), com.drarivex.belgies_compatibility.core.BlockRegistry.PETRIFIED_AZALEA_PLANKS.get())
            .put(BlockRegistry.AZALEA_LOG.get(), com.drarivex.belgies_compatibility.core.BlockRegistry.PETRIFIED_AZALEA_LOG.get())
            .put(BlockRegistry.AZALEA_FENCE.get(), com.drarivex.belgies_compatibility.core.BlockRegistry.PETRIFIED_AZALEA_FENCE.get())
            .put(BlockRegistry.STRIPPED_AZALEA_LOG.get(), com.drarivex.belgies_compatibility.core.BlockRegistry.STRIPPED_PETRIFIED_AZALEA_LOG.get())
            .put(BlockRegistry.STRIPPED_AZALEA_WOOD.get(), com.drarivex.belgies_compatibility.core.BlockRegistry.STRIPPED_PETRIFIED_AZALEA_WOOD.get())
            .put(BlockRegistry.AZALEA_WOOD.get(), com.drarivex.belgies_compatibility.core.BlockRegistry.PETRIFIED_AZALEA_WOOD.get())

            .put(BlockRegistry.AZALEA_PRESSURE_PLATE.get(), com.drarivex.belgies_compatibility.core.BlockRegistry.PETRIFIED_AZALEA_PRESSURE_PLATE.get())
            .put(BlockRegistry.AZALEA_STAIRS.get(), com.drarivex.belgies_compatibility.core.BlockRegistry.PETRIFIED_AZALEA_STAIRS.get())
            .put(BlockRegistry.AZALEA_SLAB.get(), com.drarivex.belgies_compatibility.core.BlockRegistry.PETRIFIED_AZALEA_SLAB.get())
            .put(BlockRegistry.AZALEA_DOOR.get(), com.drarivex.belgies_compatibility.core.BlockRegistry.PETRIFIED_AZALEA_DOOR.get())
            .put(BlockRegistry.AZALEA_FENCE_GATE.get(), com.drarivex.belgies_compatibility.core.BlockRegistry.PETRIFIED_AZALEA_FENCE_GATE.get())
            .put(BlockRegistry.AZALEA_TRAPDOOR.get(), com.drarivex.belgies_compatibility.core.BlockRegistry.PETRIFIED_AZALEA_TRAPDOOR.get())

            .put(BlockRegistry.GREEN_BAMBOO_PLANKS.get(), com.drarivex.belgies_compatibility.core.BlockRegistry.PETRIFIED_GREEN_BAMBOO_PLANKS.get())
            .put(BlockRegistry.GREEN_BAMBOO_FENCE.get(), com.drarivex.belgies_compatibility.core.BlockRegistry.PETRIFIED_GREEN_BAMBOO_FENCE.get())
            .put(BlockRegistry.GREEN_BAMBOO_PRESSURE_PLATE.get(), com.drarivex.belgies_compatibility.core.BlockRegistry.PETRIFIED_GREEN_BAMBOO_PRESSURE_PLATE.get())
            .put(BlockRegistry.GREEN_BAMBOO_STAIRS.get(), com.drarivex.belgies_compatibility.core.BlockRegistry.PETRIFIED_GREEN_BAMBOO_STAIRS.get())
            .put(BlockRegistry.GREEN_BAMBOO_SLAB.get(), com.drarivex.belgies_compatibility.core.BlockRegistry.PETRIFIED_GREEN_BAMBOO_SLAB.get())
            .put(BlockRegistry.GREEN_BAMBOO_DOOR.get(), com.drarivex.belgies_compatibility.core.BlockRegistry.PETRIFIED_GREEN_BAMBOO_DOOR.get())
            .put(BlockRegistry.GREEN_BAMBOO_FENCE_GATE.get(), com.drarivex.belgies_compatibility.core.BlockRegistry.PETRIFIED_GREEN_BAMBOO_FENCE_GATE.get())
            .put(BlockRegistry.GREEN_BAMBOO_TRAPDOOR.get(), com.drarivex.belgies_compatibility.core.BlockRegistry.PETRIFIED_GREEN_BAMBOO_TRAPDOOR.get())
            .build());
    /**
     * The inverse view (petrified to plain) drives removal, so the two directions can never
     * disagree.
     */
    public static final java.util.function.Supplier<BiMap<Block, Block>> CUSTOM_RESIN_OFF_BY_BLOCK = Suppliers.memoize(() ->CUSTOM_RESINABLE.get().inverse());

    /**
     * Runs once per finalized spawn, and only on the server. Each adult has a 5% chance, from
     * nextFloat() < 0.05F, of being replaced. A skeleton that rides something is skipped, and so
     * is a spider that carries a rider, so neither half of a mounted pair is replaced. If create
     * returns null, nothing is cancelled and the adult spawns as usual.
     */
    public static void babySpawnsGA(FinalizeSpawnEvent event) {
        if (!event.getLevel().isClientSide() && event.getEntity() instanceof PaleSkeletonEntity paleSkeleton) {
            if (event.getLevel().getRandom().nextFloat() < 0.05F && !paleSkeleton.isPassenger()) {
                // The cast is needed because create takes a Level, while the event exposes a level
                // accessor.
                Level level = (Level) event.getLevel();
                BabyCloakedEntity baby = EntityRegistry.BABY_CLOAKED.get().create(level, EntitySpawnReason.NATURAL);
                if (baby != null) {
                    // The baby takes over the adult's exact position and facing.
                    baby.snapTo(paleSkeleton.getX(), paleSkeleton.getY(), paleSkeleton.getZ(), paleSkeleton.getYRot(), paleSkeleton.getXRot());
                    // Null spawn-group data lets the baby pick its own defaults for the same
                    // difficulty and spawn type.
                    baby.finalizeSpawn(event.getLevel(), event.getDifficulty(), event.getSpawnType(), null);
                    level.addFreshEntity(baby);
                    // Cancelling only after the baby is added means the adult is never dropped
                    // without a replacement.
                    event.setSpawnCancelled(true);
                }
            }
        }
        // The spider branch mirrors the skeleton one but checks isVehicle instead of isPassenger.
        if (!event.getLevel().isClientSide() && event.getEntity() instanceof PaleSpiderEntity paleSpider) {
            if (event.getLevel().getRandom().nextFloat() < 0.05F && !paleSpider.isVehicle()) {
                Level level = (Level) event.getLevel();
                BabyGardenSpiderEntity baby = EntityRegistry.BABY_GARDEN_SPIDER.get().create(level, EntitySpawnReason.NATURAL);
                if (baby != null) {
                    baby.snapTo(paleSpider.getX(), paleSpider.getY(), paleSpider.getZ(), paleSpider.getYRot(), paleSpider.getXRot());
                    baby.finalizeSpawn(event.getLevel(), event.getDifficulty(), event.getSpawnType(), null);
                    level.addFreshEntity(baby);
                    event.setSpawnCancelled(true);
                }
            }
        }
    }

    /**
     * Using the adult's own spawn egg on it spawns a baby at the adult's position, with zero
     * rotation. It applies the egg's item components, swings the arm and consumes one egg. Any
     * other item, or a mismatched egg and mob, does nothing.
     */
    public static void FeedEventGA(PlayerInteractEvent.EntityInteract event) {
        if(event.getTarget() instanceof PaleSkeletonEntity paleSkeleton
                && event.getItemStack().is(ItemRegistry.PALE_SKELETON_SPAWN_EGG.get())) {
            BabyCloakedEntity baby = EntityRegistry.BABY_CLOAKED.get().create(event.getLevel(), EntitySpawnReason.SPAWN_ITEM_USE);
            if (baby != null) {
                baby.snapTo(paleSkeleton.getX(), paleSkeleton.getY(), paleSkeleton.getZ(), 0, 0);
                // This copies data carried on the egg stack, such as a custom name, onto the baby.
                baby.applyComponentsFromItemStack(event.getItemStack());
                event.getLevel().addFreshEntity(baby);
                event.getEntity().swing(event.getHand());
                event.getItemStack().consume(1, event.getEntity());
            }
        }
        // The spider branch is identical, but pairs the pale spider egg with the baby garden
        // spider.
        if(event.getTarget() instanceof PaleSpiderEntity paleSpider
                && event.getItemStack().is(ItemRegistry.PALE_SPIDER_SPAWN_EGG.get())) {
            BabyGardenSpiderEntity baby = EntityRegistry.BABY_GARDEN_SPIDER.get().create(event.getLevel(), EntitySpawnReason.SPAWN_ITEM_USE);
            if (baby != null) {
                baby.snapTo(paleSpider.getX(), paleSpider.getY(), paleSpider.getZ(), 0, 0);
                baby.applyComponentsFromItemStack(event.getItemStack());
                event.getLevel().addFreshEntity(baby);
                event.getEntity().swing(event.getHand());
                event.getItemStack().consume(1, event.getEntity());
            }
        }
    }

    /**
     * The held item picks the direction: a resin brick petrifies and any item in the hoes tag
     * reverts. Doors, fence gates and trapdoors act only while the player crouches, so a plain
     * right-click on them is left alone here. Blocks that have no map entry fall through useOn and
     * removeOn unchanged.
     */
    public static void ItemClick(PlayerInteractEvent.RightClickBlock event)
    {
        // Resin Brick Event
        if(event.getItemStack().is(Items.RESIN_BRICK))
        {
            // Doors, fence gates and trapdoors are only affected while crouching
            if (event.getLevel().getBlockState(event.getPos()).getBlock() instanceof DoorBlock
                    || event.getLevel().getBlockState(event.getPos()).getBlock() instanceof FenceGateBlock
                    || event.getLevel().getBlockState(event.getPos()).getBlock() instanceof TrapDoorBlock)
            {
                if (event.getEntity().isCrouching())
                {
                    useOn(event.getLevel(), event.getPos(), event.getEntity(), event.getHand());
                }
            }
            else
            {
                useOn(event.getLevel(), event.getPos(), event.getEntity(), event.getHand());
            }
        }
        // Removal method
        if (event.getItemStack().is(ItemTags.HOES))
        {
            // The hoe branch keeps the same crouch rule as the brick branch, so door-like blocks
            // revert only while crouching.
            if (event.getLevel().getBlockState(event.getPos()).getBlock() instanceof DoorBlock
                    || event.getLevel().getBlockState(event.getPos()).getBlock() instanceof FenceGateBlock
                    || event.getLevel().getBlockState(event.getPos()).getBlock() instanceof TrapDoorBlock)
            {
                if (event.getEntity().isCrouching())
                {
                    removeOn(event.getLevel(), event.getPos(), event.getEntity(), event.getHand());
                }
            }
            else
            {
                removeOn(event.getLevel(), event.getPos(), event.getEntity(), event.getHand());
            }
        }
    }

    /**
     * Applies the petrified form when one exists and does nothing otherwise. On a match, it fires
     * the item-used-on-block advancement trigger for server players and swings the arm. It removes
     * one brick unless the player is in creative mode, then sets the block and emits the game
     * event and wax-on effects.
     */
    public static void useOn(Level level, BlockPos pos, Player player, InteractionHand hand)
    {
        BlockState blockstate = level.getBlockState(pos);
        Optional<BlockState> optional = GardenAwakensPlusEvents.getWaxed(blockstate);
        optional.map((resinedState) -> {
            ItemStack itemstack = player.getItemInHand(hand);
            if (player instanceof ServerPlayer serverplayer) {
                CriteriaTriggers.ITEM_USED_ON_BLOCK.trigger(serverplayer, pos, itemstack);
            }

            player.swing(player.getUsedItemHand());
            if (!player.isCreative()) {
                itemstack.shrink(1);
            }

            // UPDATE_ALL_IMMEDIATE notifies neighbours, sends the change to clients and re-renders
            // right away.
            level.setBlock(pos, resinedState, Block.UPDATE_ALL_IMMEDIATE);
            level.gameEvent(GameEvent.BLOCK_CHANGE, pos, GameEvent.Context.of(player, resinedState));
            // This uses the same particles and sound as waxing with honeycomb.
            level.levelEvent(player, LevelEvent.PARTICLES_AND_SOUND_WAX_ON, pos, 0);
            return InteractionResult.SUCCESS;
        });
    }

    /**
     * The reverse of useOn. It looks up the plain block through the inverse map and damages the
     * hoe by one point instead of consuming it, then plays the wax-off particles.
     */
    public static void removeOn(Level level, BlockPos pos, Player player, InteractionHand hand)
    {
        BlockState blockstate = level.getBlockState(pos);
        Optional<BlockState> optional = getRemoval(blockstate);
        optional.map((plainState) -> {
            ItemStack itemstack = player.getItemInHand(hand);
            if (player instanceof ServerPlayer serverplayer) {
                CriteriaTriggers.ITEM_USED_ON_BLOCK.trigger(serverplayer, pos, itemstack);
            }

            player.swing(player.getUsedItemHand());
            if (!player.isCreative()) {
                // Passing the hand's equipment slot lets the break effects play on the correct
                // hand if this point breaks the hoe.
                itemstack.hurtAndBreak(1, player, hand.asEquipmentSlot());
            }

            level.setBlock(pos, plainState, Block.UPDATE_ALL_IMMEDIATE);
            level.gameEvent(GameEvent.BLOCK_CHANGE, pos, GameEvent.Context.of(player, plainState));
            level.levelEvent(player, LevelEvent.PARTICLES_WAX_OFF, pos, 0);
            return InteractionResult.SUCCESS;
        });
    }

    /**
     * Empty when the block has no plain form. withPropertiesOf copies every property the two
     * blocks share; for example, petrified azalea stairs facing north with half=top become azalea
     * stairs facing north with half=top.
     */
    public static Optional<BlockState> getRemoval(BlockState state) {
        return Optional.ofNullable(GardenAwakensPlusEvents.getBlockRemoval(state.getBlock()))
                .map((block) -> block.withPropertiesOf(state));
    }
    /**
     * Returns null for any block that is not a petrified key, because BiMap.get returns null on a
     * miss.
     */
    @Nullable
    public static Block getBlockRemoval(Block block) {
        return CUSTOM_RESIN_OFF_BY_BLOCK.get().get(block);
    }

    /**
     * Works like getRemoval in the forward direction, so shape properties such as facing, half or
     * open survive petrification.
     */
    public static Optional<BlockState> getWaxed(BlockState state) {
        return Optional.ofNullable(GardenAwakensPlusEvents.getBlockWaxed(state.getBlock()))
                .map((block) -> block.withPropertiesOf(state));
    }
    /**
     * Returns null for any block without a petrified form.
     */
    @Nullable
    public static Block getBlockWaxed(Block block) {
        return CUSTOM_RESINABLE.get().get(block);
    }
}
