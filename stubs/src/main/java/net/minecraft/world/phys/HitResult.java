// Stand-in for Minecraft 1.20.1's HitResult (not the game): whether a ray met something.
package net.minecraft.world.phys;

public abstract class HitResult {
	private final Type type;

	protected HitResult(Type type) {
		this.type = type;
	}

	public Type m_6662_() {
		return type;
	}

	public enum Type {
		MISS, BLOCK
	}
}
