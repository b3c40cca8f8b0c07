// Stand-in for Minecraft 1.20.1's RandomSource (not the game): a seeded random generator.
package net.minecraft.util;

import java.util.Random;

/**
 * A class over java.util.Random, while the game's RandomSource is an interface.
 */
public class RandomSource {
	private final Random random;

	public RandomSource(long seed) {
		random = new Random(seed);
	}

	public float nextFloat() {
		return random.nextFloat();
	}

	public double nextDouble() {
		return random.nextDouble();
	}

	public int nextInt(int bound) {
		return random.nextInt(bound);
	}

	public long nextLong() {
		return random.nextLong();
	}

	public float m_188501_() {
		return nextFloat();
	}

	public double m_188500_() {
		return nextDouble();
	}

	public boolean m_188499_() {
		return random.nextBoolean();
	}
}
