// Stand-in for Minecraft's Player: abilities, stats and what it looks at. Its look is a plain ray
// through the level's blocks.
package net.minecraft.world.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.stats.Stat;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();
    private final Map<Stat<?>, Integer> stats = new HashMap<>();

    protected Player(EntityType<? extends Player> type, Level level) {
        super(type, level);
    }

    public Abilities getAbilities() {
        return abilities;
    }

    /**
     * Read from the instabuild flag here; the game reads the game mode.
     */
    public boolean isCreative() {
        return abilities.instabuild;
    }

    @Override
    public boolean hasInfiniteMaterials() {
        return abilities.instabuild;
    }

    public boolean isSecondaryUseActive() {
        return isShiftKeyDown();
    }

    public void awardStat(Stat<?> stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    public int getStat(Stat<?> stat) {
        return stats.getOrDefault(stat, 0);
    }

    /** The first non-air block along the look from the eyes, within the distance, or a miss. */
    public HitResult pick(double distance, float partialTicks, boolean hitFluids) {
        // Ignores partial ticks and treats every non-air block as a whole cube, unlike the game,
        // which tests each block's shape.
        double yaw = Math.toRadians(getYRot()), pitch = Math.toRadians(getXRot());
        Vec3 look = new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
        Vec3 eye = new Vec3(getX(), getY() + getType().getEyeHeight(), getZ());
        BlockPos previous = BlockPos.containing(eye.x(), eye.y(), eye.z());
        for (double d = 0; d <= distance; d += 0.01) {
            Vec3 at = eye.add(look.x() * d, look.y() * d, look.z() * d);
            BlockPos pos = BlockPos.containing(at.x(), at.y(), at.z());
            if (!pos.equals(previous)) {
                if (!level().getBlockState(pos).isAir() && (hitFluids || level().getBlockState(pos).getFluidState().isEmpty())) {
                    Direction face = Direction.UP;
                    for (Direction dir : Direction.values())
                        if (pos.relative(dir).equals(previous)) face = dir;
                    return new BlockHitResult(at, face, pos, false);
                }
                previous = pos;
            }
        }
        Vec3 end = eye.add(look.x() * distance, look.y() * distance, look.z() * distance);
        return BlockHitResult.miss(end, Direction.UP, BlockPos.containing(end.x(), end.y(), end.z()));
    }
}
