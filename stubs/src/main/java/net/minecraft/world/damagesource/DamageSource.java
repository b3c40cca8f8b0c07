// Stand-in for Minecraft 1.20.1's DamageSource (not the game): the entity that dealt the damage, if any.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public record DamageSource(Entity getEntity) {
	public Entity m_7639_() {
		return getEntity;
	}
}
