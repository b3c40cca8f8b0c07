// Stand-in for Minecraft 1.20.1's DifficultyInstance (not the game): the local difficulty, kept as the game time it was asked at.
package net.minecraft.world;

public record DifficultyInstance(long gameTime) {
}
