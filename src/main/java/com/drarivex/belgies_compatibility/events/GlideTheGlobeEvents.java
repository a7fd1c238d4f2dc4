/*
 * Handles player interactions for waypoint totems and chiseled soul blocks. Right-clicking an
 * entity in the waypoint_totem entity tag while holding one of four banner patterns in the main
 * hand restyles its waypoint icon. On the server, this untracks the waypoint, sets the style key
 * and tracks it again. Three block-click handlers switch a ChiseledSoulBlock's STATE to COPPER,
 * RESIN or TITANIUM when it is clicked with the matching torch. The resin and titanium handlers
 * first check that the torch's mod is loaded, and each handler cancels the event after converting.
 */
package com.drarivex.belgies_compatibility.events;

import com.drarivex.chase_the_skies_plus.objects.blocks.ChiseledSoulBlock;
import com.drarivex.chase_the_skies_plus.util.ChiseledSoulState;
import com.drarivex.creaking_expanded.registry.ItemRegistry;
import com.drarivex.tricky_trials.core.TTItemRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.waypoints.WaypointStyleAsset;
import net.minecraft.world.waypoints.WaypointTransmitter;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

public class GlideTheGlobeEvents
{
    /**
     * Each banner pattern is checked independently against the main-hand item, whichever hand
     * fired the event. A match plays the cartography sound, swings and reports SUCCESS. The
     * pattern item is not consumed.
     */
    public static void interactWaypointTotem(PlayerInteractEvent.EntityInteract event)
    {
        // The tag key and the item lookups are rebuilt on every interaction.
        if (event.getTarget().is(TagKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("belgies_compatibility", "waypoint_totem"))))
        {
            if (event.getEntity().getMainHandItem().is(BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath("creaking_expanded", "creak_banner_pattern"))))
            {
                event.getEntity().playSound(SoundEvents.UI_CARTOGRAPHY_TABLE_TAKE_RESULT, 1F, 1F);
                // Only the server changes the style; on the client, the branch just plays the
                // sound and swings.
                if (event.getEntity().level() instanceof ServerLevel sl)
                    setIconStyle((WaypointTransmitter) event.getTarget(), createId("creak"), sl);

                event.getEntity().swing(event.getHand());
                // This sets the result reported for the interaction without calling setCanceled.
                event.setCancellationResult(InteractionResult.SUCCESS);
            }
            if (event.getEntity().getMainHandItem().is(BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath("creaking_expanded", "watcher_banner_pattern"))))
            {
                event.getEntity().playSound(SoundEvents.UI_CARTOGRAPHY_TABLE_TAKE_RESULT, 1F, 1F);
                if (event.getEntity().level() instanceof ServerLevel sl)
                    setIconStyle((WaypointTransmitter) event.getTarget(), createId("watcher"), sl);

                event.getEntity().swing(event.getHand());
                event.setCancellationResult(InteractionResult.SUCCESS);
            }
            if (event.getEntity().getMainHandItem().is(BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath("creaking_expanded", "watcher_basic_banner_pattern"))))
            {
                event.getEntity().playSound(SoundEvents.UI_CARTOGRAPHY_TABLE_TAKE_RESULT, 1F, 1F);
                if (event.getEntity().level() instanceof ServerLevel sl)
                    setIconStyle((WaypointTransmitter) event.getTarget(), createId("watcher_basic"), sl);

                event.getEntity().swing(event.getHand());
                event.setCancellationResult(InteractionResult.SUCCESS);
            }
            if (event.getEntity().getMainHandItem().is(BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath("creaking_expanded", "sprite_banner_pattern"))))
            {
                event.getEntity().playSound(SoundEvents.UI_CARTOGRAPHY_TABLE_TAKE_RESULT, 1F, 1F);
                if (event.getEntity().level() instanceof ServerLevel sl)
                    setIconStyle((WaypointTransmitter) event.getTarget(), createId("sprite"), sl);

                event.getEntity().swing(event.getHand());
                event.setCancellationResult(InteractionResult.SUCCESS);
            }
        }
    }

    /**
     * A copper torch turns any chiseled soul block not already COPPER to COPPER. It plays a
     * burnout sound, awards the item-used stat, swings and emits a FLUID_PLACE game event. The
     * torch is not consumed.
     */
    public static void convertSoulBricks(PlayerInteractEvent.RightClickBlock event)
    {
        ItemStack stack = event.getItemStack();
        Level level = event.getLevel();
        BlockPos pos = event.getPos();
        BlockState state = event.getLevel().getBlockState(pos);
        Player player = event.getEntity();
        // Blocks already in the COPPER state fall through, so clicking them again does nothing and
        // the event is not cancelled.
        if(stack.is(Items.COPPER_TORCH) && state.getBlock() instanceof ChiseledSoulBlock && state.getValue(ChiseledSoulBlock.STATE) != ChiseledSoulState.COPPER) {

            // A null player sends the sound to every nearby listener, the clicker included.
            level.playSound(null, pos, SoundEvents.REDSTONE_TORCH_BURNOUT, SoundSource.BLOCKS, 1.0F, 1.0F);

            player.awardStat(Stats.ITEM_USED.get(stack.getItem()));
            player.swing(event.getHand());

            level.gameEvent(null, GameEvent.FLUID_PLACE, pos);
            // setValue changes only STATE and keeps every other property of the block.
            level.setBlockAndUpdate(pos, state.setValue(ChiseledSoulBlock.STATE, ChiseledSoulState.COPPER));
            // Cancelling stops the normal use-on-block handling for this click.
            event.setCanceled(true);
        }
    }

    /**
     * This is the resin torch counterpart, setting STATE to RESIN.
     */
    public static void convertSoulBricksGA(PlayerInteractEvent.RightClickBlock event)
    {
        ItemStack stack = event.getItemStack();
        Level level = event.getLevel();
        BlockPos pos = event.getPos();
        BlockState state = event.getLevel().getBlockState(pos);
        Player player = event.getEntity();

        // The conversion runs only when creaking_expanded is loaded.
        if (ModList.get().isLoaded("creaking_expanded")) {
            if (state.getBlock() instanceof ChiseledSoulBlock && stack.is(ItemRegistry.RESIN_TORCH) && state.getValue(ChiseledSoulBlock.STATE) != ChiseledSoulState.RESIN) {

                level.playSound(null, pos, SoundEvents.REDSTONE_TORCH_BURNOUT, SoundSource.BLOCKS, 1.0F, 1.0F);

                player.awardStat(Stats.ITEM_USED.get(stack.getItem()));
                player.swing(event.getHand());

                level.gameEvent(null, GameEvent.FLUID_PLACE, pos);
                level.setBlockAndUpdate(pos, state.setValue(ChiseledSoulBlock.STATE, ChiseledSoulState.RESIN));
                event.setCanceled(true);
            }
        }
    }

    /**
     * This is the titanium torch counterpart, setting STATE to TITANIUM.
     */
    public static void convertSoulBricksTT(PlayerInteractEvent.RightClickBlock event)
    {
        ItemStack stack = event.getItemStack();
        Level level = event.getLevel();
        BlockPos pos = event.getPos();
        BlockState state = event.getLevel().getBlockState(pos);
        Player player = event.getEntity();

        // The conversion runs only when tricky_trials is loaded.
        if (ModList.get().isLoaded("tricky_trials")) {
            if (state.getBlock() instanceof ChiseledSoulBlock && stack.is(TTItemRegistry.TITANIUM_TORCH.get()) && state.getValue(ChiseledSoulBlock.STATE) != ChiseledSoulState.TITANIUM) {

                level.playSound(null, pos, SoundEvents.REDSTONE_TORCH_BURNOUT, SoundSource.BLOCKS, 1.0F, 1.0F);

                player.awardStat(Stats.ITEM_USED.get(stack.getItem()));
                player.swing(event.getHand());

                level.gameEvent(null, GameEvent.FLUID_PLACE, pos);
                level.setBlockAndUpdate(pos, state.setValue(ChiseledSoulBlock.STATE, ChiseledSoulState.TITANIUM));
                event.setCanceled(true);
            }
        }
    }

    /**
     * Builds a key in the waypoint_style_asset registry of the default namespace. For example,
     * "creak" becomes belgies_compatibility:creak in that registry.
     */
    static ResourceKey<WaypointStyleAsset> createId(String styleName)
    {
        return ResourceKey.create(ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("waypoint_style_asset")), Identifier.fromNamespaceAndPath("belgies_compatibility", styleName));
    }
    /**
     * The untrack and track calls must bracket the style change so that trackers see the waypoint
     * again with its new icon.
     */
    private static void setIconStyle(WaypointTransmitter entity, ResourceKey<WaypointStyleAsset> styleAssetResourceKey, ServerLevel serverLevel)
    {
        //Untracking and tracking to remake entity waypoint
        serverLevel.getWaypointManager().untrackWaypoint(entity);
        // The icon's style field is mutated in place between the two calls.
        entity.waypointIcon().style = styleAssetResourceKey;
        serverLevel.getWaypointManager().trackWaypoint(entity);
    }


}
