// Stand-in for Minecraft 1.20.1's CommandSourceStack (not the game): who runs a command, at what permission level, and where its answers go.
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class CommandSourceStack {
	private final Entity entity;
	private final ServerLevel level;
	private final int permissionLevel;

	/** The entity is null for the server's own source. */
	public CommandSourceStack(Entity entity, ServerLevel level, int permissionLevel) {
		this.entity = entity;
		this.level = level;
		this.permissionLevel = permissionLevel;
	}

	public boolean m_6761_(int level) {
		return permissionLevel >= level;
	}

	public Entity m_81373_() {
		return entity;
	}

	public ServerLevel m_81372_() {
		return level;
	}

	public void m_288197_(Supplier<Component> message, boolean broadcastToAdmins) {
		Main.print("chat: " + message.get().getString());
	}

	public void m_81352_(Component message) {
		Main.print("chat (red): " + message.getString());
	}
}
