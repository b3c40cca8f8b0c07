// Stand-in for Minecraft 1.20.1's ModelPart (not the game): one box, in pixels (1/16 block), drawn as six quads.
package net.minecraft.client.model.geom;

import org.joml.Matrix4f;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public class ModelPart {
	// Corner i takes x from bit 0, y from bit 1 and z from bit 2; each face goes around four corners.
	private static final int[][] FACES = {{0, 1, 3, 2}, {4, 6, 7, 5}, {0, 4, 5, 1}, {2, 3, 7, 6}, {0, 2, 6, 4}, {1, 5, 7, 3}};
	private final float[] min, max;

	public ModelPart(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
		this.min = new float[] {minX / 16, minY / 16, minZ / 16};
		this.max = new float[] {maxX / 16, maxY / 16, maxZ / 16};
	}

	public void render(PoseStack poseStack, VertexConsumer buffer) {
		Matrix4f pose = poseStack.m_85850_().m_252922_();
		for (int[] face : FACES) {
			for (int corner : face) {
				buffer.m_252986_(pose, (corner & 1) == 0 ? min[0] : max[0], (corner & 2) == 0 ? min[1] : max[1], (corner & 4) == 0 ? min[2] : max[2]).m_5752_();
			}
		}
	}
}
