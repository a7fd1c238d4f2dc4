/*
 * Checks that right-clicking a trails and tales flower pot with a tagged plant replaces the pot
 * with that plant's pitchered block, uses up one item and cancels the click with a SUCCESS result.
 * It also covers the older handler called directly, the mapping from every tagged item to a state,
 * and that the tall dandelion pitcher is the only block with a tint.
 */
package com.drarivex.belgies_compatibility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarivex.belgies_compatibility.common.EventsRegistry;
import com.drarivex.belgies_compatibility.core.BlockRegistry;
import com.drarivex.belgies_compatibility.events.TrailsAndTalesPlusEvents;
import com.drarivex.trailsandtalesplus.Objects.TTBlockRegistry;

import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.loading.Launcher;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Plants into pitcher pods, and the dandelion's tint. */
class PitcherTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * Kept to read the tint sources registered while loading.
     */
    private static Launcher.Game game;

    @BeforeAll
    static void load() {
        game = TestGame.load();
    }

    private static Item item(String namespace, String path) {
        return BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath(namespace, path));
    }

    @Test
    void aTaggedPlantTurnsThePodIntoItsPitcheredBlock() {
        // One plant from each of four companion mods, so the mapping is checked across namespaces.
        Map<Item, Block> plants = Map.of(item("ambient_expanded", "crocus"), BlockRegistry.PITCHERED_CROCUS.get(),
                item("mini_madness", "golden_poppy"), BlockRegistry.PITCHERED_GOLDEN_POPPY.get(),
                item("chase_the_skies_plus", "basalt_spikes"), BlockRegistry.PITCHERED_BASALT_SPIKES.get(),
                item("creaking_expanded", "closed_eyeshroom"), BlockRegistry.PITCHERED_CLOSED_EYESHROOM.get());
        for (Map.Entry<Item, Block> plant : plants.entrySet()) {
            ServerLevel level = new ServerLevel();
            level.setBlock(POS, TTBlockRegistry.FLOWER_POT.get().defaultBlockState(), Block.UPDATE_ALL);
            // A stack of two leaves exactly 1 after one plant is used; with a stack of one, the
            // count would drop to 0.
            ServerPlayer player = TestGame.player(level, plant.getKey(), 2);
            PlayerInteractEvent.RightClickBlock event = TestGame.clickBlock(player, POS, Direction.NORTH);
            assertSame(plant.getValue().defaultBlockState(), level.getBlockState(POS));
            assertEquals(1, player.getMainHandItem().getCount());
            // The handler must both cancel the click and report SUCCESS as its result.
            assertTrue(event.isCanceled());
            assertEquals(InteractionResult.SUCCESS, event.getCancellationResult());
        }
        // The older handler in EventsRegistry cancels the click too, so the plant is not placed again.
        ServerLevel older = new ServerLevel();
        // The event is built by hand and passed straight to the older handler, so only that
        // handler runs and it alone must place the crocus pitcher.
        older.setBlock(POS, TTBlockRegistry.FLOWER_POT.get().defaultBlockState(), Block.UPDATE_ALL);
        PlayerInteractEvent.RightClickBlock click = new PlayerInteractEvent.RightClickBlock(TestGame.player(older, item("ambient_expanded", "crocus"), 2),
                InteractionHand.MAIN_HAND, POS, new BlockHitResult(new Vec3(0.5, 64.5, 0.5), Direction.NORTH, POS, false));
        EventsRegistry.interactPitcherPod(click);
        assertSame(BlockRegistry.PITCHERED_CROCUS.get().defaultBlockState(), older.getBlockState(POS));
        assertTrue(click.isCanceled());
        // An item outside the tag leaves the pod alone.
        ServerLevel level = new ServerLevel();
        // A fresh pod in a fresh level, so the crocus placed above cannot mix in.
        BlockState pod = TTBlockRegistry.FLOWER_POT.get().defaultBlockState();
        level.setBlock(POS, pod, Block.UPDATE_ALL);
        // A stick is outside the tag, so the click must go through uncanceled.
        assertFalse(TestGame.clickBlock(TestGame.player(level, Items.STICK, 1), POS, Direction.NORTH).isCanceled());
        assertSame(pod, level.getBlockState(POS));
    }

    @Test
    void everyTaggedItemHasItsPitcheredBlock() {
        // Any item added to the can_place_on_pitcher tag must also map to a pitchered state, or
        // the loop below fails; there are 25 now.
        Set<Item> tagged = BuiltInRegistries.ITEM.getTag(TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("belgies_compatibility", "can_place_on_pitcher")));
        assertEquals(25, tagged.size());
        for (Item item : tagged) assertNotNull(TrailsAndTalesPlusEvents.getStateForItemSpring(item), item.toString());
    }

    @Test
    void theTallDandelionPitcherAloneGetsTheFoliageTint() {
        // Exactly one block has tint sources, and it has exactly one.
        assertEquals(Set.of(BlockRegistry.PITCHERED_TALL_DANDELION.get()), game.blockTints.getSources().keySet());
        assertEquals(1, game.blockTints.getSources().get(BlockRegistry.PITCHERED_TALL_DANDELION.get()).size());
    }
}
