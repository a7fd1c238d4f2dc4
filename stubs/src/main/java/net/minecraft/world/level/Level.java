// Stand-in for Minecraft's Level: a map of block states (air where none is set), the entities
// added to it, scheduled block ticks, its random, darkness and environment attributes. Sounds,
// level events and game events are not played.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.attribute.EnvironmentAttributeSystem;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

/**
 * Unlike the game's Level, setBlock ignores its flags, sends no neighbour or shape updates, and
 * returns true even when nothing changes, and addFreshEntity always accepts the entity;
 * scheduleTick only records a tick, which this class never runs, and this class never advances its
 * game time.
 */
public class Level implements LevelAccessor {
    public final RandomSource random;
    private final boolean isClientSide;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    protected final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    private final EnvironmentAttributeSystem environmentAttributes = new EnvironmentAttributeSystem();
    private boolean darkOutside;
    protected long gameTime;

    protected Level(boolean isClientSide, RandomSource random) {
        this.isClientSide = isClientSide;
        this.random = random;
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        if (state.isAir()) blocks.remove(pos);
        else blocks.put(pos, state);
        return true;
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        return setBlock(pos, state, Block.UPDATE_ALL);
    }

    @Override
    public boolean isClientSide() {
        return isClientSide;
    }

    public boolean isDarkOutside() {
        return darkOutside;
    }

    /** Stand-in only: sets whether it is dark outside, as the time of day would. */
    public void setDarkOutside(boolean dark) {
        this.darkOutside = dark;
    }

    public EnvironmentAttributeSystem environmentAttributes() {
        return environmentAttributes;
    }

    @Override
    public RandomSource getRandom() {
        return random;
    }

    public RegistryAccess registryAccess() {
        return RegistryAccess.INSTANCE;
    }

    public long getGameTime() {
        return gameTime;
    }

    public boolean addFreshEntity(Entity entity) {
        entity.setLevel(this);
        entities.add(entity);
        return true;
    }

    public List<Entity> getEntities() {
        return entities;
    }

    public void scheduleTick(BlockPos pos, Block block, int delay) {
        scheduledTicks.add(new ScheduledTick(pos, block, gameTime + delay));
    }

    public List<ScheduledTick> getScheduledTicks() {
        return scheduledTicks;
    }

    public void playSound(@Nullable Entity source, BlockPos pos, SoundEvent sound, SoundSource category) {
    }

    public void playSound(@Nullable Entity source, BlockPos pos, SoundEvent sound, SoundSource category, float volume, float pitch) {
    }

    public void playSound(@Nullable Entity source, double x, double y, double z, SoundEvent sound, SoundSource category, float volume, float pitch) {
    }

    public void levelEvent(@Nullable Entity source, int type, BlockPos pos, int data) {
    }

    public void gameEvent(@Nullable Entity source, Holder<GameEvent> event, BlockPos pos) {
    }

    public void gameEvent(Holder<GameEvent> event, BlockPos pos, GameEvent.Context context) {
    }

    public record ScheduledTick(BlockPos pos, Block block, long triggerTime) {
    }
}
