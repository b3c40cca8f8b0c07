// Stand-in for Minecraft 1.20.1's EntityRenderDispatcher (not the game): draws each entity with its type's renderer into recording buffers and describes what was drawn.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.joml.Quaternionf;
import org.joml.Vector3f;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.EntityRenderersEvent;

public class EntityRenderDispatcher {
	private final Camera camera;
	private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();

	public EntityRenderDispatcher(Camera camera) {
		this.camera = camera;
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(this);
		EntityRenderersEvent.RegisterRenderers.PROVIDERS.forEach((type, provider) -> renderers.put(type, provider.create(context)));
	}

	public Quaternionf m_253208_() {
		return camera.m_253121_();
	}

	/** What the entity's renderer drew, or null for a type with no renderer. */
	@SuppressWarnings("unchecked")
	public <E extends Entity> String render(E entity) {
		EntityRenderer<E> renderer = (EntityRenderer<E>) renderers.get(entity.getType());
		if (renderer == null)
			return null;
		PoseStack poseStack = new PoseStack();
		Vec3 offset = entity.position().m_82546_(camera.getPosition());
		poseStack.translate(offset.x, offset.y, offset.z);
		Map<RenderType, VertexConsumer> buffers = new LinkedHashMap<>();
		// Only block light is packed, with sky light left at 0, while the game's dispatcher packs
		// the sky light at the entity's position too.
		int light = entity.level().getBrightness(LightLayer.BLOCK, entity.blockPosition()) << 4;
		// The partial tick is fixed at 0 here, while the game passes the frame's partial tick.
		renderer.m_7392_(entity, entity.getYRot(), 0.0F, poseStack, type -> buffers.computeIfAbsent(type, t -> new VertexConsumer()), light);
		StringBuilder line = new StringBuilder(String.format("draw %s at %s, shadow %.2f", entity, entity.position(), renderer.f_114477_));
		buffers.forEach((type, buffer) -> {
			List<Vector3f> vertices = buffer.getVertices();
			line.append(String.format("; %s %s%s, %d vertices", type.name(), type.texture(), Main.texture(type.texture()), vertices.size()));
			if (vertices.size() >= 4)
				line.append(String.format(", quad %.2f x %.2f", vertices.get(0).distance(vertices.get(1)), vertices.get(1).distance(vertices.get(2))));
		});
		return line.toString();
	}
}
