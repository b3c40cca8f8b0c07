/*
 * Runs AbsorbingEntity behaviour on the server from two Forge events. Each living tick removes the
 * entity 2400 game ticks after the spawn time in its persistent data, runs it from block light
 * toward a random unlit spot, and otherwise aims it at the nearest player within 32 blocks.
 * Killing a player removes it too. The escape spot is saved in persistent data, so later lit ticks
 * can tell their path is still running.
 */
package net.mcreator.nexorsstalkers.procedures;

import net.mcreator.nexorsstalkers.entity.AbsorbingEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AbsorbingBehaviorProcedure {

	private static final int LIFETIME_TICKS = 2400;
	private static final double TARGET_RANGE = 32.0D;
	private static final double ESCAPE_SPEED = 1.2D;

	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {

		if (!(event.getEntity() instanceof AbsorbingEntity e))
			return;

		Level level = e.level();
		if (level.isClientSide())
			return;

		long spawnTime = e.getPersistentData().getLong("nexors_spawn_time");

		// A missing tag reads as 0, so an entity with no recorded spawn time never ages out;
		// spawned at game time 1000, it is removed at 3400.
		if (spawnTime > 0) {
			long age = level.getGameTime() - spawnTime;
			if (age >= LIFETIME_TICKS) {
				despawn(e);
				return;
			}
		}

		// While standing in any block light, it flees to a dark spot, and skips targeting for that
		// tick. It stops and picks a new spot only when no escape to the last one is under way.
		if (isLit(level, e.blockPosition())) {

			if (e.getNavigation().isInProgress() && e.getNavigation().getTargetPos().asLong() == e.getPersistentData().getLong("nexors_escape_pos"))
				return;

			e.getNavigation().stop();

			Vec3 darkPos = findDarkPosition(e);

			if (darkPos != null) {
				e.getNavigation().moveTo(
						darkPos.x,
						darkPos.y,
						darkPos.z,
						ESCAPE_SPEED
				);
				// The block position is saved packed into a long, the same form that
				// getTargetPos().asLong() is compared against above.
				e.getPersistentData().putLong("nexors_escape_pos", BlockPos.containing(darkPos).asLong());
			}

			return;
		}

		LivingEntity target = e.getTarget();

		// A living player target is kept even if another player is closer; the search runs only
		// when the target is missing, dead or not a player.
		if (target == null
				|| !target.isAlive()
				|| !(target instanceof Player)) {

			Player nearest = level.getNearestPlayer(e, TARGET_RANGE);

			if (nearest != null) {
				e.setTarget(nearest);
			}
		}
	}

	@SubscribeEvent
	public static void onLivingDeath(LivingDeathEvent event) {

		if (!(event.getEntity() instanceof Player))
			return;

		if (!(event.getSource().getEntity() instanceof AbsorbingEntity absorbing))
			return;

		if (absorbing.level().isClientSide())
			return;

		despawn(absorbing);
	}

	private static boolean isLit(Level level, BlockPos pos) {

		return level.getBrightness(LightLayer.BLOCK, pos) > 0;
	}

	private static Vec3 findDarkPosition(AbsorbingEntity e) {

		// Up to 30 random spots within 12 blocks horizontally and 6 vertically are tried; null
		// means none was unlit, and the stopped entity then stays put this tick.
		for (int i = 0; i < 30; i++) {

			Vec3 randomPos = DefaultRandomPos.getPos(e, 12, 6);

			if (randomPos == null)
				continue;

			BlockPos pos = BlockPos.containing(randomPos);

			if (!isLit(e.level(), pos))
				return randomPos;
		}

		return null;
	}

	private static void despawn(AbsorbingEntity e) {

		e.remove(Entity.RemovalReason.DISCARDED);
	}
}
