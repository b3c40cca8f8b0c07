// Stand-in for Minecraft 1.20.1's LevelAccessor (not the game): the type a procedure takes a level as.
package net.minecraft.world.level;

public interface LevelAccessor {
}
