// Stand-in for Minecraft 1.20.1's MeleeAttackGoal (not the game): walks to the mob's target and hits it within reach, once every 20 ticks.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class MeleeAttackGoal extends Goal {
	private final Mob mob;
	private final double speedModifier;
	private int ticksUntilRepath, ticksUntilAttack;

	/**
	 * The third argument is ignored in this stub, while Minecraft's MeleeAttackGoal uses it to
	 * keep chasing a target it can no longer see or reach.
	 */
	public MeleeAttackGoal(Mob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
		this.mob = mob;
		this.speedModifier = speedModifier;
	}

	@Override
	public boolean canUse() {
		LivingEntity target = mob.getTarget();
		return target != null && target.isAlive();
	}

	@Override
	public void start() {
		mob.getNavigation().moveTo(mob.getTarget(), speedModifier);
		mob.setAggressive(true);
		ticksUntilRepath = ticksUntilAttack = 0;
	}

	@Override
	public void stop() {
		mob.setAggressive(false);
		mob.getNavigation().stop();
	}

	@Override
	public void tick() {
		LivingEntity target = mob.getTarget();
		mob.getLookControl().setLookAt(target, 30.0F, 30.0F);
		if (--ticksUntilRepath <= 0) {
			ticksUntilRepath = 10;
			mob.getNavigation().moveTo(target, speedModifier);
		}
		ticksUntilAttack = Math.max(ticksUntilAttack - 1, 0);
		double reach = mob.getType().getWidth() * 2.0F;
		if (ticksUntilAttack == 0 && mob.distanceToSqr(target) <= reach * reach + target.getType().getWidth()) {
			ticksUntilAttack = 20;
			mob.doHurtTarget(target);
		}
	}
}
