// Stand-in for Minecraft 1.20.1's Vec3 (not the game): an immutable vector of doubles.
package net.minecraft.world.phys;

public class Vec3 {
	public final double x, y, z;
	public final double f_82479_, f_82481_;

	public Vec3(double x, double y, double z) {
		this.x = this.f_82479_ = x;
		this.y = y;
		this.z = this.f_82481_ = z;
	}

	public Vec3 m_82541_() {
		double length = m_82553_();
		return length < 1.0E-4 ? new Vec3(0, 0, 0) : new Vec3(x / length, y / length, z / length);
	}

	public Vec3 m_82490_(double factor) {
		return new Vec3(x * factor, y * factor, z * factor);
	}

	public Vec3 m_82549_(Vec3 other) {
		return new Vec3(x + other.x, y + other.y, z + other.z);
	}

	public Vec3 m_82546_(Vec3 other) {
		return new Vec3(x - other.x, y - other.y, z - other.z);
	}

	public double m_82556_() {
		return x * x + y * y + z * z;
	}

	public double m_82553_() {
		return Math.sqrt(m_82556_());
	}

	public double m_82526_(Vec3 other) {
		return x * other.x + y * other.y + z * other.z;
	}

	@Override
	public String toString() {
		// Rounds each coordinate to two decimals, while Minecraft's Vec3 prints them in full.
		return String.format("(%.2f, %.2f, %.2f)", x, y, z);
	}
}
