// Stand-in for Minecraft 1.20.1's BlockState (not the game): a block with its collision, liquid and light.
package net.minecraft.world.level.block.state;

public record BlockState(String name, boolean collides, boolean m_278721_, int lightEmission) {
	public boolean isAir() {
		return name.equals("air");
	}

	public boolean m_60795_() {
		return isAir();
	}
}
