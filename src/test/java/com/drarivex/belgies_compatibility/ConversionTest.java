/*
 * Tests the right-click conversions through events posted as the game posts them. A resin brick
 * petrifies azalea wood and a hoe reverts it. Torches relight chiseled soul bricks into a state
 * for each torch. Banner patterns restyle the waypoint icon of a tagged totem, and a golden wither
 * rose switches a tagged animal between baby and adult. Each test builds its own level, and each
 * checks both the world change and how many items the player's stack lost.
 */
package com.drarivex.belgies_compatibility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarivex.belgies_compatibility.common.EventsRegistry;
import com.drarivex.belgies_compatibility.core.BlockRegistry;
import com.drarivex.chase_the_skies_plus.objects.blocks.ChiseledSoulBlock;
import com.drarivex.chase_the_skies_plus.util.ChiseledSoulState;
import com.drarivex.creaking_expanded.registry.ItemRegistry;
import com.drarivex.tricky_trials.core.TTItemRegistry;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The right-click conversions, through the events as the game posts them. */
class ConversionTest {
    /**
     * Shared target block for every conversion.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    @BeforeAll
    static void load() {
        TestGame.load();
    }

    @Test
    void resinBrickPetrifiesWoodAndAHoeRevertsIt() {
        ServerLevel level = new ServerLevel();
        // Three bricks: one for the planks and one for the door, so 1 is left before the creative
        // check.
        ServerPlayer player = TestGame.player(level, Items.RESIN_BRICK, 3);
        BlockState planks = com.ambient_expanded.registry.BlockRegistry.AZALEA_PLANKS.get().defaultBlockState();
        level.setBlock(POS, planks, Block.UPDATE_ALL);
        // Clicking the top face of the planks swaps them for petrified planks and uses one brick.
        TestGame.clickBlock(player, POS, Direction.UP);
        assertSame(BlockRegistry.PETRIFIED_AZALEA_PLANKS.get().defaultBlockState(), level.getBlockState(POS));
        assertEquals(2, player.getMainHandItem().getCount());

        // A door only converts while crouching, and keeps its facing, half and open state.
        BlockState door = com.ambient_expanded.registry.BlockRegistry.AZALEA_DOOR.get().defaultBlockState()
                .setValue(DoorBlock.FACING, Direction.EAST).setValue(DoorBlock.HALF, DoubleBlockHalf.UPPER).setValue(DoorBlock.OPEN, true);
        level.setBlock(POS, door, Block.UPDATE_ALL);
        // Not crouching, so the door state must come back as the very same object.
        TestGame.clickBlock(player, POS, Direction.UP);
        assertSame(door, level.getBlockState(POS));
        player.setShiftKeyDown(true);
        TestGame.clickBlock(player, POS, Direction.UP);
        BlockState petrified = level.getBlockState(POS);
        // withPropertiesOf copies the door's shared properties. Block states are shared instances,
        // so assertSame holds only if facing, half and open state all carried over.
        assertSame(BlockRegistry.PETRIFIED_AZALEA_DOOR.get().withPropertiesOf(door), petrified);
        assertEquals(Direction.EAST, petrified.getValue(DoorBlock.FACING));
        assertEquals(1, player.getMainHandItem().getCount());

        // getUsedItemHand gives the main hand while nothing is being used, which is where the
        // later counts look.
        player.setItemInHand(player.getUsedItemHand(), new net.minecraft.world.item.ItemStack(Items.IRON_HOE));
        TestGame.clickBlock(player, POS, Direction.UP);
        // The hoe turns the door back into the exact original azalea state and takes one point of
        // durability.
        assertSame(door, level.getBlockState(POS));
        assertEquals(1, player.getMainHandItem().getDamageValue());

        // In creative the brick is kept.
        player.getAbilities().instabuild = true;
        // The door is azalea again, so this single brick petrifies it once more.
        player.setItemInHand(player.getUsedItemHand(), new net.minecraft.world.item.ItemStack(Items.RESIN_BRICK));
        TestGame.clickBlock(player, POS, Direction.UP);
        // With instabuild set, the count stays at 1.
        assertEquals(1, player.getMainHandItem().getCount());
    }

    @Test
    void aResinBrickInTheOffHandIsTheOneUsedUp() {
        // Both the registered handler and the older copy in EventsRegistry.
        for (Consumer<PlayerInteractEvent.RightClickBlock> handler : List.<Consumer<PlayerInteractEvent.RightClickBlock>>of(NeoForge.EVENT_BUS::post, EventsRegistry::ItemClick)) {
            ServerLevel level = new ServerLevel();
            // Five sticks fill the main hand so its count can show it was left alone. The bricks
            // go in the off hand.
            ServerPlayer player = TestGame.player(level, Items.STICK, 5);
            player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(Items.RESIN_BRICK, 2));
            BlockState planks = com.ambient_expanded.registry.BlockRegistry.AZALEA_PLANKS.get().defaultBlockState();
            level.setBlock(POS, planks, Block.UPDATE_ALL);
            BlockHitResult hit = new BlockHitResult(new Vec3(0.5, 64.5, 0.5), Direction.UP, POS, false);
            // The event names the off hand, so the brick there is the one spent.
            handler.accept(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.OFF_HAND, POS, hit));
            assertSame(BlockRegistry.PETRIFIED_AZALEA_PLANKS.get().defaultBlockState(), level.getBlockState(POS));
            // The sticks stay at 5 and the bricks drop from 2 to 1.
            assertEquals(List.of(5, 1), List.of(player.getMainHandItem().getCount(), player.getOffhandItem().getCount()));
        }
    }

    @Test
    void torchesRelightChiseledSoulBricks() {
        // Each torch maps to the state it lights. Map.of has no set order, but each entry runs on
        // its own level.
        Map<Item, ChiseledSoulState> torches = Map.of(Items.COPPER_TORCH, ChiseledSoulState.COPPER,
                ItemRegistry.RESIN_TORCH.get(), ChiseledSoulState.RESIN, TTItemRegistry.TITANIUM_TORCH.get(), ChiseledSoulState.TITANIUM);
        for (Map.Entry<Item, ChiseledSoulState> torch : torches.entrySet()) {
            ServerLevel level = new ServerLevel();
            ServerPlayer player = TestGame.player(level, torch.getKey(), 1);
            level.setBlock(POS, com.drarivex.chase_the_skies_plus.core.BlockRegistry.CHISELED_SOUL_BRICKS.get().defaultBlockState(), Block.UPDATE_ALL);
            // The first click is handled, so the event is cancelled and the block takes that
            // torch's state. The torch is not used up.
            assertTrue(TestGame.clickBlock(player, POS, Direction.UP).isCanceled());
            assertEquals(torch.getValue(), level.getBlockState(POS).getValue(ChiseledSoulBlock.STATE));
            assertEquals(1, player.getMainHandItem().getCount());
            BlockState lit = level.getBlockState(POS);
            // A second click on a block already lit is not cancelled and leaves the state object
            // unchanged.
            assertFalse(TestGame.clickBlock(player, POS, Direction.UP).isCanceled());
            assertSame(lit, level.getBlockState(POS));
        }
    }

    @Test
    void bannerPatternsRestyleTheWaypointOfATotem() {
        // The two lists line up by index: pattern i must give style i.
        List<Item> patterns = List.of(ItemRegistry.CREAK_BANNER_PATTERN.get(), ItemRegistry.WATCHER_BANNER_PATTERN.get(), ItemRegistry.WATCHER_BASIC_BANNER_PATTERN.get(), ItemRegistry.SPRITE_BANNER_PATTERN.get());
        List<String> styles = List.of("creak", "watcher", "watcher_basic", "sprite");
        for (int i = 0; i < patterns.size(); i++) {
            ServerLevel level = new ServerLevel();
            ServerPlayer player = TestGame.player(level, patterns.get(i), 1);
            // The armor stand is expected to be in the waypoint_totem tag that the pig below
            // lacks.
            LivingEntity totem = EntityType.ARMOR_STAND.create(level, EntitySpawnReason.COMMAND);
            PlayerInteractEvent.EntityInteract event = TestGame.interact(player, totem);
            // The style is a key under the mod's namespace in the waypoint_style_asset registry.
            assertEquals("belgies_compatibility:" + styles.get(i), totem.waypointIcon().style.identifier().toString());
            assertEquals("waypoint_style_asset", totem.waypointIcon().style.registry().getPath());
            // One restyle leaves exactly two entries in the waypoint manager's log, and the totem
            // becomes a transmitter.
            assertEquals(2, level.getWaypointManager().log.size());
            assertTrue(level.getWaypointManager().transmitters().contains(totem));
            assertEquals(InteractionResult.SUCCESS, event.getCancellationResult());
            // The single pattern is still there, so a restyle does not use it.
            assertEquals(1, player.getMainHandItem().getCount());
        }
        // An entity outside the waypoint_totem tag is left alone.
        ServerLevel level = new ServerLevel();
        LivingEntity pig = EntityType.PIG.create(level, EntitySpawnReason.COMMAND);
        TestGame.interact(TestGame.player(level, patterns.get(0), 1), pig);
        // The pig keeps the default style and nothing is logged.
        assertEquals("minecraft:default", pig.waypointIcon().style.identifier().toString());
        assertTrue(level.getWaypointManager().log.isEmpty());
    }

    @Test
    void theGoldenWitherRoseMakesATaggedAnimalABaby() {
        ServerLevel level = new ServerLevel();
        // The rose is the item form of a block.
        Item rose = com.drarivex.mini_madness.core.BlockRegistry.GOLDEN_WITHER_ROSE.get().asItem();
        ServerPlayer player = TestGame.player(level, rose, 3);
        Animal cow = EntityType.COW.create(level, EntitySpawnReason.COMMAND);
        TestGame.interact(player, cow);
        assertTrue(cow.isBaby());
        // An age of -24000 is the full baby span, counting up to 0 for adulthood. The cow is also
        // made persistent, so it does not despawn, and given regeneration.
        assertEquals(-24000, cow.getAge());
        assertTrue(cow.isPersistenceRequired());
        assertTrue(cow.hasEffect(MobEffects.REGENERATION));
        // One rose used, 3 to 2.
        assertEquals(2, player.getMainHandItem().getCount());

        // The rose on a baby makes it grow up.
        TestGame.interact(player, cow);
        // The same rose on the baby returns it to adult, using a second rose.
        assertFalse(cow.isBaby());
        assertEquals(1, player.getMainHandItem().getCount());

        // canUseGoldenRose refuses while the age-lock particles show.
        Animal locked = EntityType.COW.create(level, EntitySpawnReason.COMMAND);
        // A positive particle timer blocks the rose, so the cow stays adult and no rose is used.
        locked.ageLockParticleTimer = 20;
        TestGame.interact(player, locked);
        assertFalse(locked.isBaby());
        assertEquals(1, player.getMainHandItem().getCount());
    }
}
