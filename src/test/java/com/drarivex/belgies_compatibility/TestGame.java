package com.drarivex.belgies_compatibility;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.Launcher;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/**
 * Loads the mod once per test JVM through the stand-in's launcher, and plays a player's clicks the
 * way the game posts them.
 */
public final class TestGame {
    private static Launcher.Game game;

    private TestGame() {
    }

    /** The mod loaded on the client side with the given companion mods, or with all of them. */
    public static synchronized Launcher.Game load(String... companions) {
        if (game == null) game = Launcher.launch(Dist.CLIENT, companions.length == 0 ? Launcher.COMPANIONS : List.of(companions));
        return game;
    }

    /** A random source whose every roll comes out as the given value. */
    public static RandomSource rolling(float value) {
        return new RandomSource() {
            @Override
            public int nextInt(int bound) {
                return (int) (value * bound);
            }

            @Override
            public float nextFloat() {
                return value;
            }

            @Override
            public double nextDouble() {
                return value;
            }
        };
    }

    public static ServerPlayer player(ServerLevel level, ItemLike item, int count) {
        ServerPlayer player = new ServerPlayer(level);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item, count));
        return player;
    }

    public static PlayerInteractEvent.RightClickBlock clickBlock(Player player, BlockPos pos, Direction face) {
        BlockHitResult hit = new BlockHitResult(new Vec3(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5), face, pos, false);
        return NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, pos, hit));
    }

    public static PlayerInteractEvent.EntityInteract interact(Player player, Entity target) {
        return NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, target));
    }
}
