// Stand-in for Minecraft 1.20.1's Blocks (not the game): the four blocks the launcher can place.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.world.level.block.state.BlockState;

public class Blocks {
	public static final BlockState AIR = new BlockState("air", false, false, 0);
	public static final BlockState STONE = new BlockState("stone", true, false, 0);
	public static final BlockState TORCH = new BlockState("torch", false, false, 14);
	public static final BlockState WATER = new BlockState("water", false, true, 0);
	public static final Map<String, BlockState> BY_NAME = Map.of("air", AIR, "stone", STONE, "torch", TORCH, "water", WATER);
}
