/*
 * Spawns an AbsorbingEntity near each online player from a per-player tick counter held in a
 * static map keyed by UUID. At the end phase of each server tick every player's count goes up by
 * one; at 72000 it spawns the entity and restarts at 0. forceSpawn spawns at once and resets the
 * count only on success, and clearPlayer drops the entry. spawnNear stamps the current game time
 * into the entity's persistent data, which AbsorbingBehaviorProcedure reads for its lifetime
 * limit.
 */
package net.mcreator.nexorsstalkers.procedures;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.mcreator.nexorsstalkers.entity.AbsorbingEntity;
import net.mcreator.nexorsstalkers.init.NexorsStalkersModEntities;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AbsorbingSpawnProcedure {
	private static final int SPAWN_INTERVAL = 72000; // 1 heure (20 tps * 60 * 60)
	private static final Random RANDOM = new Random();
	private static final Map<UUID, Integer> spawnTimers = new HashMap<>();

	@SubscribeEvent
	public static void onServerTick(TickEvent.ServerTickEvent event) {
		if (event.phase != TickEvent.Phase.END) return;
		if (event.getServer() == null) return;

		// Parcours tous les joueurs connectés au serveur
		for (ServerPlayer player : event.getServer().getPlayerList().getPlayers()) {
			UUID id = player.getUUID();
			int ticks = spawnTimers.getOrDefault(id, 0) + 1;

			// The count returns to 0 here even when spawnNear returns null and nothing appears.
			if (ticks >= SPAWN_INTERVAL) {
				spawnNear(level(player), player);
				ticks = 0;
			}
			spawnTimers.put(id, ticks);
		}
	}

	private static ServerLevel level(ServerPlayer player) {
		// Simplifie en renvoyant le monde du joueur
		return (ServerLevel) player.level();
	}
	// === utilitaires ci-dessous ===

	/** Spawn immédiat près du joueur. */
	public static boolean forceSpawn(ServerLevel level, Player player) {
		AbsorbingEntity e = spawnNear(level, player);
		if (e == null) return false;

		// reset le timer pour que l’horaire reparte
		spawnTimers.put(player.getUUID(), 0);
		return true;
	}

	/** Méthode qui instancie l’entité (réutilisée par les deux appels). */

	private static AbsorbingEntity spawnNear(ServerLevel level, Player player) {
		double angle = RANDOM.nextDouble() * Math.PI * 2;
		// The distance is uniform between 6 and 12 blocks at a random angle, and y is copied from
		// the player with no ground search.
		double dist = 6 + RANDOM.nextDouble() * 6;
		double x = player.getX() + Math.cos(angle) * dist;
		double z = player.getZ() + Math.sin(angle) * dist;
		double y = player.getY();

		AbsorbingEntity e = NexorsStalkersModEntities.ABSORBING.get().create(level);
		if (e == null) return null;
		e.setPos(x, y, z);
		e.getPersistentData().putLong("nexors_spawn_time", level.getGameTime());
		level.addFreshEntity(e);
		return e;
	}

	public static void clearPlayer(UUID id) {
		spawnTimers.remove(id);
	}
}
