// Stand-in for Minecraft 1.20.1's Goal (not the game): a mob's behaviour, started, ticked and stopped by its GoalSelector.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
	public abstract boolean canUse();

	public boolean canContinueToUse() {
		return canUse();
	}

	public void start() {
	}

	public void stop() {
	}

	public void tick() {
	}
}
