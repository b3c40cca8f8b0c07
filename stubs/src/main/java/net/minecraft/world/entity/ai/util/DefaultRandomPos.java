// Stand-in for Minecraft 1.20.1's DefaultRandomPos (not the game): a random spot on the ground near a mob.
package net.minecraft.world.entity.ai.util;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.phys.Vec3;

public class DefaultRandomPos {
	/** A spot up to horizontal blocks away on x and z whose ground lies within vertical blocks of the mob, or null. */
	public static Vec3 getPos(Mob mob, int horizontal, int vertical) {
		RandomSource random = mob.getRandom();
		double x = Math.floor(mob.getX()) + random.nextInt(2 * horizontal + 1) - horizontal + 0.5;
		double z = Math.floor(mob.getZ()) + random.nextInt(2 * horizontal + 1) - horizontal + 0.5;
		double y = PathNavigation.groundY(mob.level(), x, mob.getY() + random.nextInt(2 * vertical + 1) - vertical, z);
		return Math.abs(y - mob.getY()) <= vertical ? new Vec3(x, y, z) : null;
	}
}
