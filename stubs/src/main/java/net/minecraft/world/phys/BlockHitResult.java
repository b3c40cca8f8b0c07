// Stand-in for Minecraft 1.20.1's BlockHitResult (not the game): a ray's stop at a block, or its miss.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class BlockHitResult extends HitResult {
	private final BlockPos blockPos;

	public BlockHitResult(Type type, Vec3 location, BlockPos blockPos) {
		super(type, location);
		this.blockPos = blockPos;
	}

	public BlockPos getBlockPos() {
		return blockPos;
	}
}
