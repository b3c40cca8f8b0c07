// Stand-in for Minecraft 1.20.1's EntityModel (not the game): a model that draws itself into a vertex buffer.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> {
	public abstract void renderToBuffer(PoseStack poseStack, VertexConsumer buffer);
}
