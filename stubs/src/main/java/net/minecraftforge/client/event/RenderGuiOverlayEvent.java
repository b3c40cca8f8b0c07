// Stand-in for Forge 47's RenderGuiOverlayEvent (not Forge): one HUD overlay being drawn, posted before and after it, for each overlay of each frame.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.client.gui.overlay.NamedGuiOverlay;
import net.minecraftforge.eventbus.api.Event;

public abstract class RenderGuiOverlayEvent extends Event {
	private final Window window;
	private final GuiGraphics guiGraphics;
	private final NamedGuiOverlay overlay;

	protected RenderGuiOverlayEvent(Window window, GuiGraphics guiGraphics, NamedGuiOverlay overlay) {
		this.window = window;
		this.guiGraphics = guiGraphics;
		this.overlay = overlay;
	}

	public Window getWindow() {
		return window;
	}

	public GuiGraphics getGuiGraphics() {
		return guiGraphics;
	}

	public NamedGuiOverlay getOverlay() {
		return overlay;
	}

	/**
	 * Pre cannot be canceled in this stub, while in Forge canceling it skips drawing that overlay.
	 */
	public static class Pre extends RenderGuiOverlayEvent {
		public Pre(Window window, GuiGraphics guiGraphics, NamedGuiOverlay overlay) {
			super(window, guiGraphics, overlay);
		}
	}

	public static class Post extends RenderGuiOverlayEvent {
		public Post(Window window, GuiGraphics guiGraphics, NamedGuiOverlay overlay) {
			super(window, guiGraphics, overlay);
		}
	}
}
