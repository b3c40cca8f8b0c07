// Stand-in for Minecraft 1.20.1's HitResult (not the game): whether a ray met something, and where it stopped.
package net.minecraft.world.phys;

public abstract class HitResult {
	private final Type type;
	private final Vec3 location;

	protected HitResult(Type type, Vec3 location) {
		this.type = type;
		this.location = location;
	}

	public Type m_6662_() {
		return type;
	}

	public Vec3 m_82450_() {
		return location;
	}

	public enum Type {
		MISS, BLOCK
	}
}
