// Stand-in for Minecraft 1.20.1's Font (not the game): every glyph 5 pixels wide plus 1 of spacing, as the game's digits and slash are.
package net.minecraft.client.gui;

public class Font {
	public int m_92895_(String text) {
		return text.length() * 6;
	}
}
