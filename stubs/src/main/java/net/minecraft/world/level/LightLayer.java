// Stand-in for Minecraft 1.20.1's LightLayer (not the game): the light layer the mod reads.
package net.minecraft.world.level;

public enum LightLayer {
	BLOCK
}
