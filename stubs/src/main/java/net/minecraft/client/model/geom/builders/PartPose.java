// Stand-in for Minecraft's PartPose: where a part sits relative to its parent (no rotation is
// used).
package net.minecraft.client.model.geom.builders;

public record PartPose(float x, float y, float z) {
    public static final PartPose ZERO = new PartPose(0.0F, 0.0F, 0.0F);

    public static PartPose offset(float x, float y, float z) {
        return new PartPose(x, y, z);
    }
}
