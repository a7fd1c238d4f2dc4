// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public static final EntityType<ServerPlayer> TYPE = register();

    public ServerPlayer(ServerLevel level) {
        super(TYPE, level);
    }

    private static EntityType<ServerPlayer> register() {
        Identifier id = Identifier.withDefaultNamespace("player");
        EntityType<ServerPlayer> type = EntityType.Builder.<ServerPlayer>of((t, l) -> new ServerPlayer((ServerLevel) l), net.minecraft.world.entity.MobCategory.MISC).build(ResourceKey.create(Registries.ENTITY_TYPE, id));
        // Only max health and a movement speed of 0.1 here; Minecraft's player attributes include
        // more, such as attack damage and luck.
        DefaultAttributes.put(type, AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED, 0.1).build());
        return BuiltInRegistries.ENTITY_TYPE.register(id, type);
    }
}
