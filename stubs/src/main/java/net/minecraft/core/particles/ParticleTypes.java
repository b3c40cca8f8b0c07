// Stand-in for Minecraft 1.20.1's ParticleTypes (not the game): the particles the mod sends. f_235898_ is known only by that name.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType SQUID_INK = new SimpleParticleType("minecraft:squid_ink");
	public static final SimpleParticleType f_235898_ = new SimpleParticleType("minecraft:f_235898_");
}
