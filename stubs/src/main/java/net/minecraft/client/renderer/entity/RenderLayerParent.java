// Stand-in for Minecraft 1.20.1's RenderLayerParent (not the game): a renderer that holds layers; the layers here ask nothing of it.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.world.entity.Entity;

public interface RenderLayerParent<T extends Entity, M extends EntityModel<T>> {
}
