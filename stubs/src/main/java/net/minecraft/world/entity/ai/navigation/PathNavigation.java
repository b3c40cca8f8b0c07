// Stand-in for Minecraft 1.20.1's PathNavigation (not the game): walks the mob straight toward its goal over the ground, no path finding.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
	private final Mob mob;
	private Vec3 goal;
	private double speedModifier;

	public PathNavigation(Mob mob) {
		this.mob = mob;
	}

	public boolean moveTo(double x, double y, double z, double speedModifier) {
		this.goal = new Vec3(x, y, z);
		this.speedModifier = speedModifier;
		// In this stub moveTo always returns true, while Minecraft's returns false when no path to
		// the spot can be found.
		return true;
	}

	public boolean moveTo(Entity entity, double speedModifier) {
		return moveTo(entity.getX(), entity.getY(), entity.getZ(), speedModifier);
	}

	public boolean isInProgress() {
		return goal != null;
	}

	public BlockPos getTargetPos() {
		return goal == null ? null : BlockPos.containing(goal);
	}

	public void stop() {
		goal = null;
	}

	public void tick() {
		if (goal == null)
			return;
		double dx = goal.x - mob.getX(), dz = goal.z - mob.getZ(), distance = Math.sqrt(dx * dx + dz * dz);
		double step = speedModifier * mob.getAttributeValue(Attributes.MOVEMENT_SPEED);
		if (distance <= step) {
			mob.setPos(goal.x, groundY(mob.level(), goal.x, mob.getY(), goal.z), goal.z);
			goal = null;
			return;
		}
		double x = mob.getX() + dx / distance * step, z = mob.getZ() + dz / distance * step;
		float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
		mob.moveTo(x, groundY(mob.level(), x, mob.getY(), z), z, yaw, mob.getXRot());
	}

	/** Steps up out of solid blocks and falls onto the first solid block below. */
	public static double groundY(Level level, double x, double y, double z) {
		BlockPos pos = BlockPos.containing(new Vec3(x, y, z));
		while (level.getBlockState(pos).collides())
			pos = pos.above();
		while (pos.y() > -64 && !level.getBlockState(pos.m_7495_()).collides())
			pos = pos.m_7495_();
		return pos.y();
	}
}
