// Stand-in for Minecraft 1.20.1's HumanoidModel (not the game): a humanoid drawn from its baked part.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
	private final ModelPart root;

	public HumanoidModel(ModelPart root) {
		this.root = root;
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer) {
		root.render(poseStack, buffer);
	}
}
