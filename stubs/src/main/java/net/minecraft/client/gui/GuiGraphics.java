// Stand-in for Minecraft 1.20.1's GuiGraphics (not the game): records each text and image drawn on the HUD, placed by its pose, with its colour.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	private final PoseStack pose = new PoseStack();
	private final List<String> drawn = new ArrayList<>();

	public PoseStack pose() {
		return pose;
	}

	public List<String> getDrawn() {
		return drawn;
	}

	private Vector3f place(int x, int y) {
		return pose.m_85850_().m_252922_().transformPosition(new Vector3f(x, y, 0));
	}

	public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		Vector3f at = place(x, y);
		float[] colour = RenderSystem.getShaderColor();
		drawn.add(String.format("image %s%s at (%.1f, %.1f) size %d x %d colour %.3f %.3f %.3f %.3f", texture, Main.texture(texture), at.x, at.y, width, height, colour[0], colour[1], colour[2],
				colour[3]));
	}

	/** Returns the x after the text, as the game does. */
	public int m_280614_(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		Vector3f at = place(x, y);
		drawn.add(String.format("text \"%s\" at (%.1f, %.1f) colour %08x", text.getString(), at.x, at.y, color));
		return x + font.m_92895_(text.getString());
	}
}
