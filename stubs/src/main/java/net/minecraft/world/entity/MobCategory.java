// Stand-in for Minecraft 1.20.1's MobCategory (not the game): the category the mod's types are built with.
package net.minecraft.world.entity;

public enum MobCategory {
	MONSTER
}
