// Stand-in for Minecraft 1.20.1's Entity (not the game): position, rotation, box, eyes and view, tick count, UUID, Forge's persistent data and removal.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
	private static int nextId = 1;
	private final int id = nextId++;
	private final EntityType<?> type;
	private final Level level;
	private final UUID uuid;
	private final CompoundTag persistentData = new CompoundTag();
	private double x, y, z;
	private float yRot, xRot;
	private RemovalReason removalReason;
	public int f_19797_;

	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		// The game builds an entity's UUID from the entity's own random with version bits set;
		// here it is two raw longs from the level's random.
		this.uuid = new UUID(level.getRandom().nextLong(), level.getRandom().nextLong());
	}

	public EntityType<?> getType() {
		return type;
	}

	public Level level() {
		return level;
	}

	public Level m_9236_() {
		return level;
	}

	/**
	 * The game gives each entity its own random source; this stub hands out the level's, shared by
	 * all entities.
	 */
	public RandomSource getRandom() {
		return level.getRandom();
	}

	public UUID getUUID() {
		return uuid;
	}

	public UUID m_20148_() {
		return uuid;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public Vec3 position() {
		return new Vec3(x, y, z);
	}

	public Vec3 m_20182_() {
		return position();
	}

	public BlockPos blockPosition() {
		return BlockPos.containing(position());
	}

	public BlockPos m_20183_() {
		return blockPosition();
	}

	public float getYRot() {
		return yRot;
	}

	public float m_146908_() {
		return yRot;
	}

	public float getXRot() {
		return xRot;
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	public void setXRot(float xRot) {
		this.xRot = xRot;
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void moveTo(double x, double y, double z, float yRot, float xRot) {
		setPos(x, y, z);
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		moveTo(x, y, z, yRot, xRot);
	}

	/**
	 * Every type's eyes sit at 0.85 of its height here, so a player's are at 1.53, where the game
	 * puts a standing player's at 1.62.
	 */
	public float getEyeHeight() {
		return 0.85F * type.getHeight();
	}

	public Vec3 m_20299_(float partialTick) {
		return new Vec3(x, y + getEyeHeight(), z);
	}

	/** The unit vector the entity looks along, from its pitch (xRot) and yaw (yRot) as the game computes it. */
	public Vec3 m_20252_(float partialTick) {
		double pitch = Math.toRadians(xRot), yaw = -Math.toRadians(yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public Vec3 m_20154_() {
		return m_20252_(1.0F);
	}

	public AABB getBoundingBox() {
		double half = type.getWidth() / 2.0;
		return new AABB(x - half, y, z - half, x + half, y + type.getHeight(), z + half);
	}

	public AABB m_20191_() {
		return getBoundingBox();
	}

	public float m_20206_() {
		return type.getHeight();
	}

	public double distanceToSqr(Entity other) {
		return position().m_82546_(other.position()).m_82556_();
	}

	public double m_20280_(Entity other) {
		return distanceToSqr(other);
	}

	public float distanceTo(Entity other) {
		return (float) Math.sqrt(distanceToSqr(other));
	}

	public void tick() {
		f_19797_++;
	}

	public boolean isAlive() {
		return !isRemoved();
	}

	public boolean isRemoved() {
		return removalReason != null;
	}

	public void remove(RemovalReason reason) {
		if (isRemoved())
			return;
		removalReason = reason;
		level.removeEntity(this);
		Main.print("removed " + this + " at " + position() + " (" + reason.name().toLowerCase() + ")");
	}

	public void discard() {
		remove(RemovalReason.DISCARDED);
	}

	public void m_146870_() {
		discard();
	}

	@Override
	public String toString() {
		return type + " #" + id;
	}

	public enum RemovalReason {
		KILLED, DISCARDED
	}
}
