// Stand-in for Minecraft 1.20.1's EntityRendererProvider (not the game): makes a renderer from the client's context.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> create(Context context);

	class Context {
		private final EntityRenderDispatcher entityRenderDispatcher;
		private final ModelManager modelManager = new ModelManager();

		public Context(EntityRenderDispatcher entityRenderDispatcher) {
			this.entityRenderDispatcher = entityRenderDispatcher;
		}

		public EntityRenderDispatcher getEntityRenderDispatcher() {
			return entityRenderDispatcher;
		}

		/** Every layer here bakes to the humanoid's outline: one box 16 x 32 x 4 pixels, from the head's top to the feet. */
		public ModelPart m_174023_(ModelLayerLocation layer) {
			return new ModelPart(-8, -8, -2, 8, 24, 2);
		}

		public ModelManager m_266367_() {
			return modelManager;
		}
	}
}
