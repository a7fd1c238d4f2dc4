/*
 * Checks four baby mob types against the adults they belong to: a spawn egg used on an adult
 * spawns the baby, a finalized adult spawn is sometimes swapped for a baby, babies carry their own
 * attributes and experience, and each baby has a client renderer. The babies() list pairs every
 * adult with its spawn egg, baby type and expected texture, and each test draws its cases from it.
 * The game is loaded once before all tests, and the handle it returns gives the renderer test its
 * baked models and renderers.
 */
package com.drarivex.belgies_compatibility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarivex.belgies_compatibility.core.EntityRegistry;
import com.drarivex.creaking_expanded.registry.ItemRegistry;
import com.drarivex.tricky_trials.core.TTEntityRegistry;
import com.drarivex.tricky_trials.core.TTItemRegistry;

import java.util.List;

import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.neoforged.fml.loading.Launcher;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.FinalizeSpawnEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The four baby mobs, their spawns and their renderers. */
class BabyMobTest {
    private static Launcher.Game game;

    /** An adult, the spawn egg used on it, its baby and the baby's texture. */
    record Baby(EntityType<? extends Mob> adult, Item egg, EntityType<? extends Mob> baby, String texture) {
    }

    @BeforeAll
    static void load() {
        // Other test classes discard this handle, but this one keeps it for the models and
        // renderer map.
        game = TestGame.load();
    }

    /**
     * Reads the registry holders on every call, so it is used only inside tests, after load has
     * run. The order matters: index 0 is the skeleton-type adult and index 1 the spider, which the
     * riding case below relies on.
     */
    private static List<Baby> babies() {
        return List.of(
                new Baby(com.drarivex.creaking_expanded.registry.EntityRegistry.PALE_SKELETON.get(), ItemRegistry.PALE_SKELETON_SPAWN_EGG.get(), EntityRegistry.BABY_CLOAKED.get(), "textures/entity/skeleton/cloaked_baby.png"),
                new Baby(com.drarivex.creaking_expanded.registry.EntityRegistry.PALE_SPIDER.get(), ItemRegistry.PALE_SPIDER_SPAWN_EGG.get(), EntityRegistry.BABY_GARDEN_SPIDER.get(), "textures/entity/spider/garden_spider_baby.png"),
                new Baby(com.drarivex.mounts_of_mayhem_plus.core.EntityRegistry.SUNKEN.get(), com.drarivex.mounts_of_mayhem_plus.core.ItemRegistry.SUNKEN_SPAWN_EGG.get(), EntityRegistry.BABY_SUNKEN.get(), "textures/entity/skeleton/sunken_baby.png"),
                new Baby(TTEntityRegistry.MOLTEN.get(), TTItemRegistry.MOLTEN_SPAWN_EGG.get(), EntityRegistry.BABY_MOLTEN.get(), "textures/entity/skeleton/molten_baby.png"));
    }

    /**
     * Posts on the global NeoForge bus so every registered listener sees the event as the game
     * would send it. The same event object comes back, so callers can read isSpawnCancelled from
     * it.
     */
    private static FinalizeSpawnEvent finalizeSpawn(Mob mob, ServerLevel level) {
        return NeoForge.EVENT_BUS.post(new FinalizeSpawnEvent(mob, level, new DifficultyInstance(1.0F), EntitySpawnReason.NATURAL));
    }

    @Test
    void theSpawnEggOnAnAdultSpawnsItsBaby() {
        // Each case gets its own level, so the first entity listed is that case's baby.
        for (Baby b : babies()) {
            ServerLevel level = new ServerLevel();
            Mob adult = b.adult().create(level, EntitySpawnReason.NATURAL);
            // The adult sits at x 3, y 64, z 5, and the baby is expected at exactly that spot.
            adult.snapTo(3, 64, 5, 90, 0);
            // Two eggs in hand, so a count of 1 afterwards shows that exactly one was used.
            ServerPlayer player = TestGame.player(level, b.egg(), 2);
            TestGame.interact(player, adult);
            Entity baby = level.getEntities().get(0);
            assertEquals(b.baby(), baby.getType());
            assertEquals(List.of(3.0, 64.0, 5.0), List.of(baby.getX(), baby.getY(), baby.getZ()));
            assertEquals(1, player.getMainHandItem().getCount());
        }
    }

    @Test
    void aboutOneInTwentyFinalizingAdultsIsReplacedByABaby() {
        // A level rolling 0.04 must swap the adult for a baby, and one rolling 0.05 must not, so
        // the one-in-twenty cut-off lies between those two rolls.
        for (Baby b : babies()) {
            ServerLevel lucky = new ServerLevel(TestGame.rolling(0.04F));
            assertTrue(finalizeSpawn(b.adult().create(lucky, EntitySpawnReason.NATURAL), lucky).isSpawnCancelled());
            // When the adult's spawn is cancelled, its replacement baby is the first entity in the
            // level, and it must hold nothing in its main hand.
            Mob baby = (Mob) lucky.getEntities().get(0);
            assertEquals(b.baby(), baby.getType());
            assertTrue(baby.getMainHandItem().isEmpty());

            ServerLevel unlucky = new ServerLevel(TestGame.rolling(0.05F));
            assertFalse(finalizeSpawn(b.adult().create(unlucky, EntitySpawnReason.NATURAL), unlucky).isSpawnCancelled());
            // A roll that misses adds nothing to the level.
            assertTrue(unlucky.getEntities().isEmpty());
        }
        // A riding skeleton and a spider carrying a rider always spawn as adults.
        ServerLevel level = new ServerLevel(TestGame.rolling(0.0F));
        // Here the roll is 0.0, which would replace a lone adult, so staying uncancelled comes
        // only from the riding link.
        Mob skeleton = babies().get(0).adult().create(level, EntitySpawnReason.NATURAL);
        Mob spider = babies().get(1).adult().create(level, EntitySpawnReason.NATURAL);
        skeleton.startRiding(spider);
        assertFalse(finalizeSpawn(skeleton, level).isSpawnCancelled());
        assertFalse(finalizeSpawn(spider, level).isSpawnCancelled());
    }

    @Test
    void babiesHaveTheirRegisteredAttributesAndDoubleAHalfTheXp() {
        // One level serves all cases, because the mobs are only created here and nothing is added
        // to it.
        ServerLevel level = new ServerLevel();
        for (Baby b : babies()) {
            Mob baby = b.baby().create(level, EntitySpawnReason.NATURAL);
            Mob adult = b.adult().create(level, EntitySpawnReason.NATURAL);
            // Every baby has the same fixed speed of 0.345, while its health copies its adult's.
            assertEquals(0.345, baby.getAttributeValue(Attributes.MOVEMENT_SPEED));
            assertEquals(adult.getAttributeValue(Attributes.MAX_HEALTH), baby.getAttributeValue(Attributes.MAX_HEALTH));
            // The baby's experience is the adult's times 2.5, truncated by the int cast: an adult
            // reward of 5 gives 12.5, so 12.
            assertEquals((int) (adult.getExperienceReward(level, null) * 2.5), baby.getExperienceReward(level, null));
            assertTrue(baby.isBaby());
            // Picking a baby gives the adult's spawn egg, since no baby egg is paired with it.
            assertEquals(b.egg(), baby.getPickResult().getItem());
            float pitch = baby.getVoicePitch();
            // The pitch is random and must fall strictly between 1.3 and 1.7.
            assertTrue(pitch > 1.3F && pitch < 1.7F);
        }
    }

    @Test
    void eachBabyHasItsRendererModelAndTexture() {
        // The two shared layers must bake: one skeleton model and one spider model.
        assertNotNull(game.models.bakeLayer(EntityRegistry.ClientModEvents.BABY_SKELETON));
        assertNotNull(game.models.bakeLayer(EntityRegistry.ClientModEvents.BABY_SPIDER));
        for (Baby b : babies()) {
            // Cast to a LivingEntityRenderer so the test can build a render state and ask that
            // state for its texture.
            LivingEntityRenderer<?, LivingEntityRenderState, ?> renderer = (LivingEntityRenderer<?, LivingEntityRenderState, ?>) game.renderers.get(b.baby());
            assertNotNull(renderer.getModel());
            // The texture is the path from the Baby record under the mod's namespace.
            assertEquals("belgies_compatibility:" + b.texture(), renderer.getTextureLocation(renderer.createRenderState()).toString());
        }
        // Exactly four renderers are registered in all, one for each baby.
        assertEquals(4, game.renderers.size());
    }
}
