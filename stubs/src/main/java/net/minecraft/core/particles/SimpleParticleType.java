// Stand-in for Minecraft 1.20.1's SimpleParticleType (not the game): a particle type's id.
package net.minecraft.core.particles;

public record SimpleParticleType(String id) {
}
