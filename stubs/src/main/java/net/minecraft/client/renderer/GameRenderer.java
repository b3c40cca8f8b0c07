// Stand-in for Minecraft 1.20.1's GameRenderer (not the game): draws a frame as lines of text: the camera, each entity by its renderer, then the HUD, overlay by overlay.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;

public class GameRenderer {
	private final Minecraft minecraft;
	private final Camera camera = new Camera();
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher(camera);
	private List<String> lastFrame = List.of();

	public GameRenderer(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	public Camera m_109153_() {
		return camera;
	}

	public List<String> getLastFrame() {
		return lastFrame;
	}

	public void render(Window window) {
		List<String> frame = new ArrayList<>();
		LocalPlayer player = minecraft.player;
		ViewportEvent.ComputeCameraAngles angles = new ViewportEvent.ComputeCameraAngles(0.0, player.getYRot(), player.getXRot(), 0.0F);
		MinecraftForge.EVENT_BUS.post(angles);
		camera.setup(player.m_20299_(0.0F), angles.getYaw(), angles.getPitch(), angles.getRoll());
		frame.add(String.format("camera pitch %.2f yaw %.2f roll %.2f, offsets %.2f %.2f %.2f", angles.getPitch(), angles.getYaw(), angles.getRoll(), angles.getPitch() - player.getXRot(),
				angles.getYaw() - player.getYRot(), angles.getRoll()));
		for (Entity entity : minecraft.f_91073_.getEntities()) {
			String drawn = entityRenderDispatcher.render(entity);
			if (drawn != null)
				frame.add(drawn);
		}
		GuiGraphics gui = new GuiGraphics();
		// As Forge does, each HUD overlay of the frame is posted before and after it is drawn.
		for (VanillaGuiOverlay overlay : VanillaGuiOverlay.values()) {
			MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Pre(window, gui, overlay.type()));
			MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(window, gui, overlay.type()));
		}
		frame.addAll(gui.getDrawn());
		lastFrame = frame;
	}
}
