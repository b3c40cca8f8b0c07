// Stand-in for Minecraft 1.20.1's ServerPlayer (not the game): the server's player, who respawns at the spawn point after death.
package net.minecraft.server.level;

import net.minecraft.client.main.Main;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class ServerPlayer extends Player {
	private final Vec3 spawn;

	public ServerPlayer(ServerLevel level, Vec3 spawn) {
		super(level);
		this.spawn = spawn;
		moveTo(spawn.x, spawn.y, spawn.z, 0, 0);
	}

	@Override
	protected void afterDeath() {
		heal();
		moveTo(spawn.x, spawn.y, spawn.z, getYRot(), getXRot());
		Main.print("respawn " + this + " at " + spawn);
	}
}
