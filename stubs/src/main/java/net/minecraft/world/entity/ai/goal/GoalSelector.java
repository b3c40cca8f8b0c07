// Stand-in for Minecraft 1.20.1's GoalSelector (not the game): runs a mob's goals in priority order.
package net.minecraft.world.entity.ai.goal;

import java.util.HashSet;
import java.util.Set;
import java.util.TreeMap;

public class GoalSelector {
	private final TreeMap<Integer, Goal> goals = new TreeMap<>();
	private final Set<Goal> running = new HashSet<>();

	public void addGoal(int priority, Goal goal) {
		goals.put(priority, goal);
	}

	public void tick() {
		for (Goal goal : goals.values()) {
			if (running.contains(goal) && !goal.canContinueToUse()) {
				goal.stop();
				running.remove(goal);
			} else if (!running.contains(goal) && goal.canUse()) {
				goal.start();
				running.add(goal);
			}
			if (running.contains(goal))
				goal.tick();
		}
	}
}
