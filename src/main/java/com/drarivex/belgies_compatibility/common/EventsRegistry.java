/*
 * Adds cross-mod right-click behaviour to blocks and entities: placing egg blocks, converting
 * blocks to and from petrified variants, restoring earlier block states with an axe, filling
 * pitcher pods, switching chiseled soul torch states, restyling waypoint icons and turning tagged
 * animals back into babies. Each public handler receives a NeoForge PlayerInteractEvent and first
 * checks that the needed mods are loaded and that the held item and target match; otherwise it
 * returns without changes. The resin handlers share two memoized maps, built on first use, that
 * pair each plain block with its petrified counterpart in both directions. Handlers that fully
 * take over a click cancel the event.
 */
package com.drarivex.belgies_compatibility.common;

import com.ambient_expanded.registry.BlockRegistry;
import com.ambient_expanded.registry.ItemRegistry;
import com.drarivex.chase_the_skies_plus.objects.blocks.ChiseledSoulBlock;
import com.drarivex.chase_the_skies_plus.util.ChiseledSoulState;
import com.drarivex.mini_madness.common.EventRegistry;
import com.drarivex.mini_madness.core.SoundRegistry;
import com.drarivex.trailsandtalesplus.Objects.blocks.PitcherPodBlock;
import com.drarivex.tricky_trials.core.TTItemRegistry;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.collect.BiMap;
import com.google.common.collect.ImmutableBiMap;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.LevelEvent;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.ChestType;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.waypoints.WaypointStyleAsset;
import net.minecraft.world.waypoints.WaypointTransmitter;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

public class EventsRegistry {
    /**
     * Pairs each plain azalea and green bamboo block (20 entries) with its petrified counterpart.
     * Suppliers.memoize defers the registry get() calls until the first get() and then caches the
     * map. ImmutableBiMap rejects duplicate keys and duplicate values at build time, and that
     * uniqueness is what lets the inverse below map each petrified block back to one plain block.
     */
    public static final Supplier<ImmutableBiMap<Block, Block>> CUSTOM_RESINABLE = Suppliers.memoize(
            () -> ImmutableBiMap.<Block, Block>builder().put(BlockRegistry.AZALEA_PLANKS.get(), com.drarivex.belgies_compatibility.core.BlockRegistry.PETRIFIED_AZALEA_PLANKS.get())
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
                    .build()
    );

    /**
     * Inverse view of CUSTOM_RESINABLE, mapping a petrified block back to its plain block for
     * removeOn. Memoized as well, so the first get() here also builds the forward map if that has
     * not happened yet.
     */
    public static final java.util.function.Supplier<BiMap<Block, Block>> CUSTOM_RESIN_OFF_BY_BLOCK = Suppliers.memoize(
            () -> CUSTOM_RESINABLE.get().inverse()
    );

    /**
     * Handles right-clicks with the red or white egg item, and each item has its own egg block.
     * The two item checks are separate ifs, each following the same pattern with a different
     * target block.
     */
    public static void placeEggs(PlayerInteractEvent.RightClickBlock event) {
        // ItemRegistry here refers to ambient_expanded, and the block state check relies on blocks
        // from the mini_madness integration, so nothing runs unless both mods are loaded.
        if (ModList.get().isLoaded("mini_madness")&&ModList.get().isLoaded("ambient_expanded")) {
            if (event.getItemStack().is(ItemRegistry.RED_EGG)) {
                // The new block goes into the neighbouring cell on the clicked face, for example
                // the block above when the top face is clicked.
                BlockPos offsetPos = event.getPos().relative(event.getFace());
                // Clicking an existing cluckshroom egg block whose EGGS value is anything other
                // than 4 does not place a new block. With EGGS at 4 the code falls through and
                // tries to place a fresh block beside it.
                if (event.getLevel().getBlockState(event.getPos()).is(com.drarivex.belgies_compatibility.core.BlockRegistry.CLUCKSHROOM_EGG.get()) && event.getLevel().getBlockState(event.getPos()).getValue(CluckshroomEggBlock.EGGS) != 4) {
                    // Only the result is set and the event is not cancelled, so the game's normal
                    // handling of the click still runs.
                    event.setCancellationResult(InteractionResult.FAIL);
                } else if (event.getLevel().getBlockState(offsetPos).canBeReplaced()) {
                    // The placement sound plays before the side check, on both sides.
                    event.getLevel().playSound((Entity) null, offsetPos, SoundEvents.DRIPSTONE_BLOCK_PLACE, SoundSource.BLOCKS);
                    // Only the server changes the world, fires the game event and advancement
                    // trigger, and takes the item, so these happen once per click.
                    if (!event.getLevel().isClientSide()) {
                        // UPDATE_ALL notifies neighbours and sends the change to clients.
                        event.getLevel().setBlock(offsetPos, com.drarivex.belgies_compatibility.core.BlockRegistry.CLUCKSHROOM_EGG.get().defaultBlockState(), Block.UPDATE_ALL);
                        // The game event carries the block state just written at offsetPos.
                        event.getLevel().gameEvent(GameEvent.BLOCK_PLACE, offsetPos, new GameEvent.Context(event.getEntity(), event.getLevel().getBlockState(offsetPos)));
                        if (event.getEntity() instanceof ServerPlayer) {
                            // The placed-block advancement trigger exists only for server players,
                            // which is why the entity is checked before the cast.
                            CriteriaTriggers.PLACED_BLOCK.trigger((ServerPlayer) event.getEntity(), offsetPos, event.getItemStack());
                        }
                        // ItemStack.consume does not shrink the stack for a player with infinite
                        // materials, as in creative mode.
                        event.getItemStack().consume(1, event.getEntity());
                    }
                    // The event is cancelled on both sides with SUCCESS, so the default use of the
                    // egg item and of the clicked block does not also run.
                    event.setCancellationResult(InteractionResult.SUCCESS);
                    event.setCanceled(true);
                }
            }
            // Same flow as the red egg, but the white egg places and checks BROWN_CLUCKSHROOM_EGG.
            if (event.getItemStack().is(ItemRegistry.WHITE_EGG)) {
                BlockPos offsetPos = event.getPos().relative(event.getFace());
                // As above, a brown egg block that is not at EGGS 4 blocks placement and leaves
                // the event uncancelled.
                if (event.getLevel().getBlockState(event.getPos()).is(com.drarivex.belgies_compatibility.core.BlockRegistry.BROWN_CLUCKSHROOM_EGG.get()) && event.getLevel().getBlockState(event.getPos()).getValue(CluckshroomEggBlock.EGGS) != 4) {
                    event.setCancellationResult(InteractionResult.FAIL);
                } else if (event.getLevel().getBlockState(offsetPos).canBeReplaced()) {
                    event.getLevel().playSound((Entity) null, offsetPos, SoundEvents.DRIPSTONE_BLOCK_PLACE, SoundSource.BLOCKS);
                    if (!event.getLevel().isClientSide()) {
                        event.getLevel().setBlock(offsetPos, com.drarivex.belgies_compatibility.core.BlockRegistry.BROWN_CLUCKSHROOM_EGG.get().defaultBlockState(), Block.UPDATE_ALL);
                        event.getLevel().gameEvent(GameEvent.BLOCK_PLACE, offsetPos, new GameEvent.Context(event.getEntity(), event.getLevel().getBlockState(offsetPos)));
                        if (event.getEntity() instanceof ServerPlayer) {
                            CriteriaTriggers.PLACED_BLOCK.trigger((ServerPlayer) event.getEntity(), offsetPos, event.getItemStack());
                        }
                        event.getItemStack().consume(1, event.getEntity());
                    }
                    event.setCancellationResult(InteractionResult.SUCCESS);
                    event.setCanceled(true);
                }
            }
        }
    }

    /**
     * Routes axe clicks to useAxeOn. The two conditions exclude each other, so useAxeOn runs at
     * most once per click, and its result is not used to cancel the event.
     */
    public static void revertHeat(PlayerInteractEvent.RightClickBlock event){
        // Buttons are singled out because a plain click presses them, so an axe only converts a
        // button while the player is crouching.
        boolean isButton = event.getLevel().getBlockState(event.getPos()).getBlock() instanceof ButtonBlock;
        if (isButton&&event.getItemStack().is(ItemTags.AXES) && event.getEntity().isCrouching())
            useAxeOn(event.getLevel(), event.getPos(), event.getLevel().getBlockState(event.getPos()),event.getEntity(),event.getItemStack());
        // On any block other than a button, holding any item in the axes tag is enough, without
        // crouching.
        if (!isButton&&event.getItemStack().is(ItemTags.AXES))
         useAxeOn(event.getLevel(), event.getPos(), event.getLevel().getBlockState(event.getPos()),event.getEntity(),event.getItemStack());
    }

    /**
     * True when the hand in use is the main hand, the offhand item has the BLOCKS_ATTACKS
     * component and the player is not in secondary-use mode. In that case useAxeOn passes, so the
     * offhand item's blocking takes priority over converting the block.
     */
    private static boolean playerHasBlockingItemUseIntent(Player player) {
        return player.getUsedItemHand().equals(InteractionHand.MAIN_HAND) && player.getOffhandItem().has(DataComponents.BLOCKS_ATTACKS) && !player.isSecondaryUseActive();
    }
    /**
     * Asks evaluateNewBlockState for a replacement state and returns PASS when there is none.
     * Otherwise it fires the advancement trigger, swings, writes the new state, emits BLOCK_CHANGE
     * and costs the item 1 durability.
     */
    public static InteractionResult useAxeOn(Level level, BlockPos pos, BlockState state, Player player, ItemStack item) {
        // This check comes first, so a player who is about to block never converts a block.
        if (playerHasBlockingItemUseIntent(player))
            return InteractionResult.PASS;
        else {
            // The state is read from the level again here rather than taken from the state
            // parameter. evaluateNewBlockState also plays the scrape effects when it finds a
            // match.
            Optional<BlockState> optional = evaluateNewBlockState(level, pos, player, level.getBlockState(pos));
            if (optional.isEmpty()) {
                return InteractionResult.PASS;
            } else {
                // Only a ServerPlayer can receive the advancement trigger.
                if (player instanceof ServerPlayer)
                    CriteriaTriggers.ITEM_USED_ON_BLOCK.trigger((ServerPlayer)player, pos, item);
                // Swings the hand reported by getUsedItemHand, which is also the hand whose
                // equipment slot takes the durability cost below.
                player.swing(player.getUsedItemHand());
                // UPDATE_ALL_IMMEDIATE notifies neighbours, sends the change to clients, and
                // re-renders immediately.
                level.setBlock(pos, optional.get(), Block.UPDATE_ALL_IMMEDIATE);
                // The game event carries the new state, not the one that was replaced.
                level.gameEvent(GameEvent.BLOCK_CHANGE, pos, GameEvent.Context.of(player, optional.get()));
                if (player != null) {
                    // hurtAndBreak applies one point of wear to the item and breaks it when its
                    // durability runs out.
                    item.hurtAndBreak(1, player, player.getUsedItemHand().asEquipmentSlot());
                }

                return InteractionResult.SUCCESS;
            }
        }
    }

    /**
     * Returns the state CustomHeatedTitanium.getPrevious gives for the current state, or empty.
     * The axe scrape sound and scrape particles play only when a state is found, before the caller
     * writes the block.
     */
    private static Optional<BlockState> evaluateNewBlockState(Level level, BlockPos pos, @Nullable Player player, BlockState state) {
        // An empty result means the block has no earlier state to return to, and the caller then
        // returns PASS.
        Optional<BlockState> optional = CustomHeatedTitanium.getPrevious(state);
        if (optional.isPresent()) {
            spawnSoundAndParticle(level, pos, player, state, SoundEvents.AXE_SCRAPE, LevelEvent.PARTICLES_SCRAPE);
            return optional;
        } else {
            return Optional.empty();
        }
    }

    /**
     * Plays the sound and level event at pos. For a double chest it also sends a game event and
     * the particle event at the other half, so both halves show the change.
     */
    private static void spawnSoundAndParticle(Level level, BlockPos pos, @Nullable Player player, BlockState state, SoundEvent soundEvent, int particleEvent) {
        // Vanilla Level methods that take a player as source play the effect for everyone near the
        // block except that player, whose own client plays it locally.
        level.playSound(player, pos, soundEvent, SoundSource.BLOCKS, 1.0F, 1.0F);
        level.levelEvent(player, particleEvent, pos, 0);
        // A single chest has no partner, so the extra effects need both a chest block and a LEFT
        // or RIGHT TYPE.
        if (state.getBlock() instanceof ChestBlock && state.getValue(ChestBlock.TYPE) != ChestType.SINGLE) {
            // For example, on the left half of a double chest this finds the position of the right
            // half next to it.
            BlockPos connectedPos = ChestBlock.getConnectedBlockPos(pos, state);
            level.gameEvent(GameEvent.BLOCK_CHANGE, connectedPos, GameEvent.Context.of(player, level.getBlockState(connectedPos)));
            level.levelEvent(player, particleEvent, connectedPos, 0);
        }
    }


    /**
     * Right-clicks with a resin brick add resin through useOn, and right-clicks with a hoe remove
     * it through removeOn. Both need creaking_expanded and ambient_expanded to be loaded.
     */
    public static void ItemClick(PlayerInteractEvent.RightClickBlock event) {
        if (ModList.get().isLoaded("creaking_expanded") && ModList.get().isLoaded("ambient_expanded")) {
            if (event.getItemStack().is(Items.RESIN_BRICK)) {
                // A plain click opens doors, fence gates and trapdoors, so on those blocks the
                // conversion runs only while crouching. On any other block a plain click is
                // enough.
                if (event.getLevel().getBlockState(event.getPos()).getBlock() instanceof DoorBlock || event.getLevel().getBlockState(event.getPos()).getBlock() instanceof FenceGateBlock || event.getLevel().getBlockState(event.getPos()).getBlock() instanceof TrapDoorBlock) {
                    if (event.getEntity().isCrouching())
                        useOn(event.getLevel(), event.getPos(), event.getEntity(), event.getHand());
                } else useOn(event.getLevel(), event.getPos(), event.getEntity(), event.getHand());
            }
            // Any item in the hoes tag follows the same crouch rule but calls removeOn. A stack
            // cannot be both a resin brick and a hoe here, so at most one branch acts.
            if (event.getItemStack().is(ItemTags.HOES)) {
                if (event.getLevel().getBlockState(event.getPos()).getBlock() instanceof DoorBlock || event.getLevel().getBlockState(event.getPos()).getBlock() instanceof FenceGateBlock || event.getLevel().getBlockState(event.getPos()).getBlock() instanceof TrapDoorBlock) {
                    if (event.getEntity().isCrouching())
                        removeOn(event.getLevel(), event.getPos(), event.getEntity(), event.getHand());
                } else removeOn(event.getLevel(), event.getPos(), event.getEntity(), event.getHand());
            }
        }
    }

    /**
     * This is a no-op unless the block has an entry in CUSTOM_RESINABLE. The value from map is
     * discarded, because Optional.map is used only to run the conversion. Outside creative mode,
     * one item is taken from the stack in the clicking hand.
     */
    public static void useOn(Level level, BlockPos pos, Player player, InteractionHand hand) {
        // getWaxed copies the clicked block's properties onto its petrified counterpart, and the
        // lambda below runs only when such a counterpart exists.
        BlockState state = level.getBlockState(pos);
        getWaxed(state).map((waxedState) -> {
            ItemStack itemstack = player.getItemInHand(hand);
            if (player instanceof ServerPlayer) {
                CriteriaTriggers.ITEM_USED_ON_BLOCK.trigger((ServerPlayer) player, pos, itemstack);
            }

            // The swing uses getUsedItemHand, while the item is taken from the hand argument.
            player.swing(player.getUsedItemHand());
            if (!player.isCreative()) {
                itemstack.shrink(1);
            }

            // The new state is written with no side check, so it is set wherever this handler
            // runs.
            level.setBlock(pos, waxedState, Block.UPDATE_ALL_IMMEDIATE);
            level.gameEvent(GameEvent.BLOCK_CHANGE, pos, GameEvent.Context.of(player, waxedState));
            // This level event shows the wax-on particles and sound at the block.
            level.levelEvent(player, LevelEvent.PARTICLES_AND_SOUND_WAX_ON, pos, 0);
            return InteractionResult.SUCCESS;
        });
    }

    /**
     * This reverses useOn through CUSTOM_RESIN_OFF_BY_BLOCK. Outside creative mode, the tool in
     * the clicking hand loses 1 durability per conversion.
     */
    public static void removeOn(Level level, BlockPos pos, Player player, InteractionHand hand) {
        // Reads the current state and returns without changes when the block is not in
        // CUSTOM_RESIN_OFF_BY_BLOCK.
        BlockState state = level.getBlockState(pos);
        getRemoval(state).map((plainState) -> {
            ItemStack itemstack = player.getItemInHand(hand);
            if (player instanceof ServerPlayer) {
                CriteriaTriggers.ITEM_USED_ON_BLOCK.trigger((ServerPlayer) player, pos, itemstack);
            }

            player.swing(player.getUsedItemHand());
            if (!player.isCreative()) {
                // The durability cost uses the slot of the hand argument, which is the hand that
                // holds the hoe.
                itemstack.hurtAndBreak(1, player, hand.asEquipmentSlot());
            }

            level.setBlock(pos, plainState, Block.UPDATE_ALL_IMMEDIATE);
            level.gameEvent(GameEvent.BLOCK_CHANGE, pos, GameEvent.Context.of(player, plainState));
            // The wax-off level event shows the matching particles at the block.
            level.levelEvent(player, LevelEvent.PARTICLES_WAX_OFF, pos, 0);
            return InteractionResult.SUCCESS;
        });
    }

    /**
     * Maps a petrified block state back to the plain state, or returns empty when the block has no
     * entry.
     */
    public static Optional<BlockState> getRemoval(BlockState state) {
        return Optional.ofNullable(getBlockRemoval(state.getBlock())).map((block) -> {
            // withPropertiesOf copies each property the two blocks share. For example, a petrified
            // azalea door facing north, open, with its upper half clicked becomes the same door in
            // plain form, still facing north, open and upper half.
            return block.withPropertiesOf(state);
        });
    }

    /**
     * Returns null for any block that is not a value of CUSTOM_RESINABLE.
     */
    @org.jetbrains.annotations.Nullable
    public static Block getBlockRemoval(Block block) {
        return CUSTOM_RESIN_OFF_BY_BLOCK.get().get(block);
    }

    /**
     * Builds the petrified state for a plain block in the same way as getRemoval, keeping shared
     * properties such as facing, half, waterlogged or axis, and returns empty when the block has
     * no entry.
     */
    public static Optional<BlockState> getWaxed(BlockState blockState) {
        return Optional.ofNullable(getBlockWaxed(blockState.getBlock())).map((block) -> {
            return block.withPropertiesOf(blockState);
        });
    }

    /**
     * Returns null for any block that is not a key of CUSTOM_RESINABLE.
     */
    @org.jetbrains.annotations.Nullable
    public static Block getBlockWaxed(Block block) {
        return CUSTOM_RESINABLE.get().get(block);
    }

    /**
     * Replaces a clicked pitcher pod with a pitchered block chosen by the held item. The item must
     * be in the belgies_compatibility:can_place_on_pitcher item tag.
     */
    public static void interactPitcherPod(PlayerInteractEvent.RightClickBlock event) {
        if (ModList.get().isLoaded("trailsandtalesplus") && event.getLevel().getBlockState(event.getPos()).getBlock() instanceof PitcherPodBlock) {
            Level level = event.getLevel();
            // The tag key is built on each call. Membership in the tag decides whether the click
            // acts at all.
            boolean canPlace = event.getItemStack().is(TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("belgies_compatibility", "can_place_on_pitcher")));
            if (canPlace) {
                level.playSound((Player) null, event.getPos(), SoundEvents.GRASS_PLACE, SoundSource.BLOCKS, 1, 1);
                // getStateForItem picks the block by the exact held item and returns null when the
                // item is not in its list.
                level.setBlock(event.getPos(), getStateForItem(event.getItemStack().getItem()), Block.UPDATE_ALL);
                level.gameEvent(event.getEntity(), GameEvent.BLOCK_CHANGE, event.getPos());
                event.getEntity().awardStat(Stats.ITEM_USED.get(event.getItemStack().getItem()));
                event.getEntity().swing(event.getHand());
                // One item is taken from the stack, except for players with infinite materials.
                event.getItemStack().consume(1, event.getEntity());
                // Cancelling stops the item's own placement from also running on the pod.
                event.setCanceled(true);
                event.setCancellationResult(InteractionResult.SUCCESS);
            }
        }
    }

    /**
     * Switches a chiseled soul block's torch STATE to COPPER, RESIN or TITANIUM according to the
     * torch held. The torch stack is not changed.
     */
    public static void convertSoulBricks(PlayerInteractEvent.RightClickBlock event) {
        if (ModList.get().isLoaded("chase_the_skies_plus")) {
            ItemStack itemStack = event.getItemStack();
            Level level = event.getLevel();
            BlockPos position = event.getPos();
            BlockState blockState = event.getLevel().getBlockState(position);
            Player player = event.getEntity();
            // Only chiseled soul blocks carry the torch state
            if (!blockState.hasProperty(ChiseledSoulBlock.STATE)) {
                // Returning here also skips any attempt to read STATE from a block that does not
                // have it.
                return;
            }
            // Each branch requires the block to be in a different state from the target. For
            // example, a copper torch on a block already in COPPER matches no branch, and the
            // event is left as it was.
            if (itemStack.is(Items.COPPER_TORCH) && blockState.getValue(ChiseledSoulBlock.STATE) != ChiseledSoulState.COPPER) {
                level.playSound((Entity) null, position, SoundEvents.REDSTONE_TORCH_BURNOUT, SoundSource.BLOCKS, 1, 1);
                player.awardStat(Stats.ITEM_USED.get(itemStack.getItem()));
                player.swing(event.getHand());
                // The game event is sent with no source entity.
                level.gameEvent((Entity) null, GameEvent.FLUID_PLACE, position);
                // setBlockAndUpdate writes with the standard update flags, notifying neighbours
                // and clients.
                level.setBlockAndUpdate(position, blockState.setValue(ChiseledSoulBlock.STATE, ChiseledSoulState.COPPER));
                event.setCanceled(true);
            } else if (ModList.get().isLoaded("creaking_expanded") && itemStack.is(com.drarivex.creaking_expanded.registry.ItemRegistry.RESIN_TORCH) && blockState.getValue(ChiseledSoulBlock.STATE) != ChiseledSoulState.RESIN) {
                level.playSound((Entity) null, position, SoundEvents.REDSTONE_TORCH_BURNOUT, SoundSource.BLOCKS, 1, 1);
                player.awardStat(Stats.ITEM_USED.get(itemStack.getItem()));
                player.swing(event.getHand());
                level.gameEvent((Entity) null, GameEvent.FLUID_PLACE, position);
                level.setBlockAndUpdate(position, blockState.setValue(ChiseledSoulBlock.STATE, ChiseledSoulState.RESIN));
                event.setCanceled(true);
            } else if (ModList.get().isLoaded("tricky_trials") && itemStack.is(TTItemRegistry.TITANIUM_TORCH.get()) && blockState.getValue(ChiseledSoulBlock.STATE) != ChiseledSoulState.TITANIUM) {
                level.playSound((Entity) null, position, SoundEvents.REDSTONE_TORCH_BURNOUT, SoundSource.BLOCKS, 1, 1);
                player.awardStat(Stats.ITEM_USED.get(itemStack.getItem()));
                player.swing(event.getHand());
                level.gameEvent((Entity) null, GameEvent.FLUID_PLACE, position);
                level.setBlockAndUpdate(position, blockState.setValue(ChiseledSoulBlock.STATE, ChiseledSoulState.TITANIUM));
                event.setCanceled(true);
            }
        }
    }

    /**
     * Maps a plant item to the default state of its pitchered block by comparing item identity.
     * Checks run in order and the first match returns.
     */
    public static BlockState getStateForItem(Item item) {
        if (item == BlockRegistry.AZALEA_SAPLING.get().asItem()) {
            return com.drarivex.belgies_compatibility.core.BlockRegistry.PITCHERED_AZALEA_SAPLING.get().defaultBlockState();
        }
        if (item == BlockRegistry.AZALEA_FLOWER.get().asItem()) {
            return com.drarivex.belgies_compatibility.core.BlockRegistry.PITCHERED_AZALEA_FLOWER.get().defaultBlockState();
        }
        if (item == BlockRegistry.FROSTED_BUSH.get().asItem()) {
            return com.drarivex.belgies_compatibility.core.BlockRegistry.PITCHERED_FROSTED_BUSH.get().defaultBlockState();
        }
        if (item == BlockRegistry.FROSTED_FLOWER.get().asItem()) {
            return com.drarivex.belgies_compatibility.core.BlockRegistry.PITCHERED_FROSTED_FLOWER.get().defaultBlockState();
        }
        if (item == BlockRegistry.FROSTED_GRASS.get().asItem()) {
            return com.drarivex.belgies_compatibility.core.BlockRegistry.PITCHERED_FROSTED_GRASS.get().defaultBlockState();
        }
        if (item == BlockRegistry.TALL_DANDELION.get().asItem()) {
            return com.drarivex.belgies_compatibility.core.BlockRegistry.PITCHERED_TALL_DANDELION.get().defaultBlockState();
        }
        if (item == BlockRegistry.TALL_BROWN_MUSHROOMS.get().asItem()) {
            return com.drarivex.belgies_compatibility.core.BlockRegistry.PITCHERED_TALL_BROWN_MUSHROOMS.get().defaultBlockState();
        }
        if (item == BlockRegistry.TALL_RED_MUSHROOMS.get().asItem()) {
            return com.drarivex.belgies_compatibility.core.BlockRegistry.PITCHERED_TALL_RED_MUSHROOMS.get().defaultBlockState();
        }
        if (item == BlockRegistry.MYCELIUM_BUSH.get().asItem()) {
            return com.drarivex.belgies_compatibility.core.BlockRegistry.PITCHERED_MYCELIUM_BUSH.get().defaultBlockState();
        }
        if (item == BlockRegistry.SHORT_MYCELIUM_GRASS.get().asItem()) {
            return com.drarivex.belgies_compatibility.core.BlockRegistry.PITCHERED_SHORT_MYCELIUM_GRASS.get().defaultBlockState();
        }
        if (item == BlockRegistry.TALL_MYCELIUM_GRASS.get().asItem()) {
            return com.drarivex.belgies_compatibility.core.BlockRegistry.PITCHERED_TALL_MYCELIUM_GRASS.get().defaultBlockState();
        }
        if (item == BlockRegistry.SARCODES.asItem()) {
            return com.drarivex.belgies_compatibility.core.BlockRegistry.PITCHERED_SARCODES.get().defaultBlockState();
        }
        if (item == BlockRegistry.CROCUS.get().asItem()) {
            return com.drarivex.belgies_compatibility.core.BlockRegistry.PITCHERED_CROCUS.get().defaultBlockState();
        }
        if (item == com.drarivex.mini_madness.core.BlockRegistry.GOLDEN_POPPY.get().asItem()) {
            return com.drarivex.belgies_compatibility.core.BlockRegistry.PITCHERED_GOLDEN_POPPY.get().defaultBlockState();
        }
        if (item == com.drarivex.mini_madness.core.BlockRegistry.GOLDEN_WITHER_ROSE.get().asItem()) {
            return com.drarivex.belgies_compatibility.core.BlockRegistry.PITCHERED_GOLDEN_WITHER_ROSE.get().defaultBlockState();
        }
        if (item == com.drarivex.mini_madness.core.BlockRegistry.GOLDEN_PITCHER_PLANT.get().asItem()) {
            return com.drarivex.belgies_compatibility.core.BlockRegistry.PITCHERED_GOLDEN_PITCHER_PLANT.get().defaultBlockState();
        }
        if (item == BlockRegistry.BUTTERFLY_BUSH.get().asItem()) {
            return com.drarivex.belgies_compatibility.core.BlockRegistry.PITCHERED_BUTTERFLY_BUSH.get().defaultBlockState();
        }
        if (item == BlockRegistry.DRY_FLOWER.get().asItem()) {
            return com.drarivex.belgies_compatibility.core.BlockRegistry.PITCHERED_DRY_FLOWER.get().defaultBlockState();
        }
        if (item == BlockRegistry.SHORT_CACTUS.get().asItem()) {
            return com.drarivex.belgies_compatibility.core.BlockRegistry.PITCHERED_SHORT_CACTUS.get().defaultBlockState();
        }
        // Items from chase_the_skies_plus and creaking_expanded are looked up by registry id on
        // each call rather than through those mods' registry classes.
        if (item == BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath("chase_the_skies_plus", "basalt_spikes"))) {
            return com.drarivex.belgies_compatibility.core.BlockRegistry.PITCHERED_BASALT_SPIKES.get().defaultBlockState();
        }
        if (item == BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath("chase_the_skies_plus", "soul_swirls"))) {
            return com.drarivex.belgies_compatibility.core.BlockRegistry.PITCHERED_SOUL_SWIRLS.get().defaultBlockState();
        }
        if (item == BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath("creaking_expanded", "closed_eyeshroom"))) {
            return com.drarivex.belgies_compatibility.core.BlockRegistry.PITCHERED_CLOSED_EYESHROOM.get().defaultBlockState();
        }
        if (item == BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath("creaking_expanded", "stable_closed_eyeshroom"))) {
            return com.drarivex.belgies_compatibility.core.BlockRegistry.PITCHERED_STABLE_CLOSED_EYESHROOM.get().defaultBlockState();
        }
        if (item == BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath("creaking_expanded", "open_eyeshroom"))) {
            return com.drarivex.belgies_compatibility.core.BlockRegistry.PITCHERED_OPEN_EYESHROOM.get().defaultBlockState();
        }
        if (item == BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath("creaking_expanded", "stable_open_eyeshroom"))) {
            return com.drarivex.belgies_compatibility.core.BlockRegistry.PITCHERED_STABLE_OPEN_EYESHROOM.get().defaultBlockState();
        }
        // Any item not matched above gives null.
        return null;
    }

    /**
     * Changes the waypoint icon style of an entity in the belgies_compatibility:waypoint_totem
     * entity type tag. Each of four banner patterns held in the main hand selects a style.
     */
    public static void interactWaypointTotem(PlayerInteractEvent.EntityInteract event) {
        // The entity tag is checked first, and the mod checks follow in the same condition.
        boolean isTotemBearer = event.getTarget().is(TagKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("belgies_compatibility", "waypoint_totem")));
        if (isTotemBearer && ModList.get().isLoaded("creaking_expanded") && ModList.get().isLoaded("chase_the_skies_plus")) {
            // The main-hand item is compared against the creaking_expanded creak banner pattern,
            // which selects the creak style.
            if (event.getEntity().getMainHandItem().is(BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath("creaking_expanded", "creak_banner_pattern")))) {
                event.getEntity().playSound(SoundEvents.UI_CARTOGRAPHY_TABLE_TAKE_RESULT, 1.0F, 1.0F);
                // Only a server level has a waypoint manager to update, so on the client just the
                // sound, swing and result happen.
                if (event.getEntity().level() instanceof ServerLevel sl) {
                    // createId("creak") gives the key belgies_compatibility:creak in the
                    // waypoint_style_asset registry.
                    setIconStyle((WaypointTransmitter) event.getTarget(), createId("creak"), sl);
                }
                event.getEntity().swing(event.getHand());
                event.setCancellationResult(InteractionResult.SUCCESS);
            }
            if (event.getEntity().getMainHandItem().is(BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath("creaking_expanded", "watcher_banner_pattern")))) {
                event.getEntity().playSound(SoundEvents.UI_CARTOGRAPHY_TABLE_TAKE_RESULT, 1.0F, 1.0F);
                if (event.getEntity().level() instanceof ServerLevel sl) {
                    setIconStyle((WaypointTransmitter) event.getTarget(), createId("watcher"), sl);
                }
                event.getEntity().swing(event.getHand());
                event.setCancellationResult(InteractionResult.SUCCESS);
            }
            if (event.getEntity().getMainHandItem().is(BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath("creaking_expanded", "watcher_basic_banner_pattern")))) {
                event.getEntity().playSound(SoundEvents.UI_CARTOGRAPHY_TABLE_TAKE_RESULT, 1.0F, 1.0F);
                if (event.getEntity().level() instanceof ServerLevel sl) {
                    setIconStyle((WaypointTransmitter) event.getTarget(), createId("watcher_basic"), sl);
                }
                event.getEntity().swing(event.getHand());
                event.setCancellationResult(InteractionResult.SUCCESS);
            }
            if (event.getEntity().getMainHandItem().is(BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath("creaking_expanded", "sprite_banner_pattern")))) {
                event.getEntity().playSound(SoundEvents.UI_CARTOGRAPHY_TABLE_TAKE_RESULT, 1.0F, 1.0F);
                if (event.getEntity().level() instanceof ServerLevel sl) {
                    setIconStyle((WaypointTransmitter) event.getTarget(), createId("sprite"), sl);
                }
                event.getEntity().swing(event.getHand());
                event.setCancellationResult(InteractionResult.SUCCESS);
            }
        }
    }

    /**
     * Turns an entity in the belgies_compatibility:converts_to_baby entity type tag into a baby
     * through makeBaby.
     */
    public static void interactBaby(PlayerInteractEvent.EntityInteract event) {
        boolean convertsToBaby = event.getTarget().is(TagKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("belgies_compatibility", "converts_to_baby")));
        if (convertsToBaby) {
            // The target is cast to Animal, so every entity type in that tag has to be an Animal.
            makeBaby((Animal) event.getTarget(), event.getEntity(), event.getHand());
        }
    }
    /**
     * Runs only when EventRegistry.canUseGoldenRose accepts the held item, the animal's adult
     * status (the negation of isBaby) and its ageLockParticleTimer.
     */
    protected static void makeBaby(Animal animal, Player player, InteractionHand hand) {
        ItemStack heldItem = player.getItemInHand(hand);
        if (EventRegistry.canUseGoldenRose(heldItem, !animal.isBaby(), animal.ageLockParticleTimer, animal)) {
            // Adds Regeneration for 10 ticks at amplifier 1, not ambient and with its particles
            // hidden.
            animal.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 10, 1, false, false));
            animal.setBaby(true);
            animal.spawnAnim();
            // setAge(BABY_START_AGE) resets the growth timer, so the animal starts a full baby
            // period rather than only switching the flag.
            animal.setAge(AgeableMob.BABY_START_AGE);
            heldItem.consume(1, player);
            player.swing(hand);
            // The animal is marked persistent so that it does not despawn afterwards.
            animal.setPersistenceRequired();
            animal.level().playSound((Entity) null, animal.blockPosition(), SoundRegistry.GOLDEN_WITHER_ROSE_USE.value(), SoundSource.PLAYERS, 1, -1);
        }
    }
    /**
     * Builds a key in the waypoint_style_asset registry, which is under the default namespace,
     * with the given path under belgies_compatibility.
     */
    static ResourceKey<WaypointStyleAsset> createId(String path) {
        return ResourceKey.create(
                ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("waypoint_style_asset")),
                Identifier.fromNamespaceAndPath("belgies_compatibility", path)
        );
    }

    /**
     * Changes an entity's waypoint icon style while it is not tracked.
     */
    private static void setIconStyle(WaypointTransmitter entity, ResourceKey<WaypointStyleAsset> styleAssetResourceKey, ServerLevel level) {
        // The waypoint is removed from the manager before its style field changes.
        level.getWaypointManager().untrackWaypoint(entity);
        // The style is assigned directly on the icon object that waypointIcon returns.
        entity.waypointIcon().style = styleAssetResourceKey;
        // Tracking the waypoint again registers it with the new style in place.
        level.getWaypointManager().trackWaypoint(entity);
    }


}
