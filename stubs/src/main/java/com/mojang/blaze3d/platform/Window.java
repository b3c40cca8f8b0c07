// Stand-in for Minecraft 1.20.1's Window (not the game): the screen's gui-scaled size.
package com.mojang.blaze3d.platform;

public record Window(int getGuiScaledWidth, int getGuiScaledHeight) {
	public int m_85445_() {
		return getGuiScaledWidth;
	}

	public int m_85446_() {
		return getGuiScaledHeight;
	}
}
