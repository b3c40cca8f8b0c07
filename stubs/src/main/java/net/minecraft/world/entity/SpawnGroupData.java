// Stand-in for Minecraft 1.20.1's SpawnGroupData (not the game): data shared by a group spawn.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
