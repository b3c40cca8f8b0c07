// Stand-in for Minecraft 1.20.1's ClientLevel (not the game): the client's view of the same blocks and entities as the server's world.
package net.minecraft.client.multiplayer;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel(ServerLevel server, long seed) {
		super(server, seed);
	}

	@Override
	public boolean isClientSide() {
		return true;
	}
}
