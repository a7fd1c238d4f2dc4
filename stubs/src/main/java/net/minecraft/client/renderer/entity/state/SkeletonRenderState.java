// Stand-in for Minecraft's SkeletonRenderState: the render state of a skeleton (empty here).
package net.minecraft.client.renderer.entity.state;

public class SkeletonRenderState extends LivingEntityRenderState {
}
