// Stand-in for Minecraft 1.20.1's LookControl (not the game): turns the mob toward what it looks at, a limited angle each tick.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class LookControl {
	private final Mob mob;
	private Vec3 wanted;
	private float maxYaw;

	public LookControl(Mob mob) {
		this.mob = mob;
	}

	public void setLookAt(Entity entity, float maxYaw, float maxPitch) {
		this.wanted = entity.position();
		this.maxYaw = maxYaw;
	}

	public void tick() {
		if (wanted == null)
			return;
		float yaw = (float) Math.toDegrees(Math.atan2(wanted.z - mob.getZ(), wanted.x - mob.getX())) - 90.0F;
		float turn = Math.max(-maxYaw, Math.min(maxYaw, Mth.wrapDegrees(yaw - mob.getYRot())));
		mob.moveTo(mob.getX(), mob.getY(), mob.getZ(), mob.getYRot() + turn, mob.getXRot());
		wanted = null;
	}
}
