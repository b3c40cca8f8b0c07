// Stand-in for Minecraft 1.20.1's Minecraft client (not the game): the local player, the client level, renderer, font and window, ticked in the server's process.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
	private static Minecraft instance;
	public final ClientLevel f_91073_;
	public final LocalPlayer player, f_91074_;
	public final GameRenderer f_91063_;
	public final Font f_91062_ = new Font();
	private final Window window = new Window(427, 240);

	public Minecraft(ServerLevel server, long seed) {
		instance = this;
		f_91073_ = new ClientLevel(server, seed);
		player = f_91074_ = new LocalPlayer(f_91073_);
		f_91063_ = new GameRenderer(this);
	}

	public static Minecraft getInstance() {
		return instance;
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	public Window m_91268_() {
		return window;
	}

	/** One client tick: the local player takes the server player's place and view, ClientTickEvent START and END, then one frame. */
	public void tick(Player serverPlayer) {
		player.moveTo(serverPlayer.getX(), serverPlayer.getY(), serverPlayer.getZ(), serverPlayer.getYRot(), serverPlayer.getXRot());
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		f_91063_.render(window);
	}
}
