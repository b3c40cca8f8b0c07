// Stand-in for Minecraft 1.20.1's ServerLevel (not the game): the server's world, which ticks its entities and sends particles.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.client.main.Main;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ServerLevel extends Level {
	public ServerLevel(long seed) {
		super(new HashMap<>(), new ArrayList<>(), seed);
	}

	@Override
	public boolean isClientSide() {
		return false;
	}

	/** As in the game, the time advances first; then players tick, then every other entity. */
	public void tick() {
		gameTime++;
		for (Entity entity : getEntities())
			if (entity instanceof Player && !entity.isRemoved())
				entity.tick();
		for (Entity entity : getEntities())
			if (!(entity instanceof Player) && !entity.isRemoved())
				entity.tick();
	}

	public int sendParticles(SimpleParticleType type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		Main.print("particles " + type.id() + " x" + count + " at " + new Vec3(x, y, z));
		return count;
	}

	public int m_8767_(SimpleParticleType type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		return sendParticles(type, x, y, z, count, dx, dy, dz, speed);
	}
}
