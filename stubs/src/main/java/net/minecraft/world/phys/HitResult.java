// Stand-in for Minecraft 1.20.1's HitResult (not the game): what a ray met.
package net.minecraft.world.phys;

public abstract class HitResult {
	private final Type type;
	protected final Vec3 location;

	protected HitResult(Type type, Vec3 location) {
		this.type = type;
		this.location = location;
	}

	public Type m_6662_() {
		return type;
	}

	public enum Type {
		MISS, BLOCK
	}
}
