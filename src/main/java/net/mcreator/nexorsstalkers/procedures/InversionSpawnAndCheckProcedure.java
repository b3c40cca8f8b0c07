/*
 * Spawns an Inversion entity near each player on a per-player timer and fires a jumpscare once
 * that player keeps the crosshair on it long enough. A server-side player tick calls execute,
 * which keeps the schedule in the player's persistent data under InversionNextSpawn and
 * InversionSpawned. Spawning goes through forceSpawn, which tries a point off to the side of the
 * view, then one straight ahead, and tags the entity with the target player's id. Each tick then
 * ray-casts from the player's eyes and counts how long the tagged entity stays in line of sight,
 * using LookStartTime stored on the entity.
 */
package net.mcreator.nexorsstalkers.procedures;

import java.util.List;

import net.mcreator.nexorsstalkers.NexorsStalkersMod;
import net.mcreator.nexorsstalkers.entity.InversionEntity;
import net.mcreator.nexorsstalkers.init.NexorsStalkersModEntities;
import net.mcreator.nexorsstalkers.network.JumpscarePacket;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "nexors_stalkers")
public class InversionSpawnAndCheckProcedure {

	/**
	 * Wait between spawns, in the same units as the level time read in execute and added to it
	 * directly.
	 */
	private static final int SPAWN_INTERVAL = 28800;
	/**
	 * Elapsed time, measured from LookStartTime, that the crosshair must stay on the entity before
	 * the jumpscare fires.
	 */
	private static final int JUMPSCARE_DELAY = 40;
	/**
	 * Used both as the half-width of the search box and as the length of the look ray.
	 */
	private static final double LOOK_RADIUS = 25.0;
	private static final double MIN_SPAWN_DISTANCE = 8.0;
	private static final double MAX_SPAWN_DISTANCE = 14.0;
	/**
	 * Fifty degrees, kept in radians for Math.cos and Math.sin.
	 */
	private static final double SIDE_ANGLE = Math.toRadians(50);

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Runs only in the END phase and only when m_5776_ is false; execute repeats that check
		// for direct callers.
		if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().m_5776_()) {
			execute(event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Returns true only if the entity was created and m_7967_ accepted it, and only then is
	 * InversionSpawned set on the player.
	 */
	public static boolean forceSpawn(ServerLevel world, Player player) {
		BlockPos spawnPos = findEdgeOfScreenSpawnPosition(world, player);
		if (spawnPos == null) {
			spawnPos = findFallbackSpawnPosition(world, player);
		}
		if (spawnPos == null)
			return false;

		InversionEntity inversion = NexorsStalkersModEntities.INVERSION.get().m_20615_(world);
		if (inversion != null) {
			// Adding 0.5 centres the entity on the block's x and z.
			inversion.m_7678_(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5, world.m_213780_().m_188501_() * 360f, 0);
			inversion.m_6518_(world, world.m_6436_(spawnPos), MobSpawnType.COMMAND, null, null);
			// The look check in execute only reacts to entities whose TargetPlayer matches the
			// ticking player.
			inversion.getPersistentData().m_128362_("TargetPlayer", player.m_20148_());
			inversion.getPersistentData().m_128356_("LookStartTime", 0);
			if (world.m_7967_(inversion)) {
				player.getPersistentData().m_128379_("InversionSpawned", true);
				return true;
			}
		}
		return false;
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null || !(world instanceof Level level))
			return;
		if (!(entity instanceof Player player))
			return;
		if (level.m_5776_())
			return;

		long currentTime = level.m_46467_();
		long nextSpawn = player.getPersistentData().m_128454_("InversionNextSpawn");
		// A stored zero means no schedule yet, so the first tick only schedules. For example,
		// first seen at time 1000, the first spawn is due at 29800.
		if (nextSpawn == 0) {
			player.getPersistentData().m_128356_("InversionNextSpawn", currentTime + SPAWN_INTERVAL);
			return;
		}
		// If forceSpawn fails, the schedule is not moved, so the spawn is retried on every later
		// tick until it succeeds.
		if (currentTime >= nextSpawn) {
			if (!hasInversionNearby(level, player)) {
				if (level instanceof ServerLevel serverLevel) {
					if (forceSpawn(serverLevel, player)) {
						player.getPersistentData().m_128356_("InversionNextSpawn", currentTime + SPAWN_INTERVAL);
					}
				}
			}
		}

		// The flag is cleared and the timer restarted once no Inversion is left in the 50-block
		// box around the player.
		if (player.getPersistentData().m_128471_("InversionSpawned")) {
			if (!hasInversionNearby(level, player)) {
				player.getPersistentData().m_128379_("InversionSpawned", false);
				player.getPersistentData().m_128356_("InversionNextSpawn", currentTime + SPAWN_INTERVAL);
			}
		}

		AABB searchBox = new AABB(player.m_20185_() - LOOK_RADIUS, player.m_20186_() - LOOK_RADIUS, player.m_20189_() - LOOK_RADIUS, player.m_20185_() + LOOK_RADIUS,
				player.m_20186_() + LOOK_RADIUS, player.m_20189_() + LOOK_RADIUS);

		List<InversionEntity> inversions = level.m_45976_(InversionEntity.class, searchBox);
		for (InversionEntity inversion : inversions) {
			// Entities without a TargetPlayer tag, or tagged for another player, are ignored.
			if (inversion.getPersistentData().m_128403_("TargetPlayer") && inversion.getPersistentData().m_128342_("TargetPlayer").equals(player.m_20148_())) {
				Vec3 eyePosition = player.m_20299_(1.0F);
				Vec3 lookVector = player.m_20252_(1.0F).m_82541_();
				Vec3 rayEnd = eyePosition.m_82549_(lookVector.m_82490_(LOOK_RADIUS));

				BlockHitResult blockHit = level.m_45547_(new ClipContext(eyePosition, rayEnd, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));

				AABB inversionBox = inversion.m_20191_().m_82400_(0.15D);
				// A block hit along the 25-block ray resets the timer, unless the ray meets the entity before it.
				if (blockHit.m_6662_() == HitResult.Type.BLOCK && inversionBox.m_82371_(eyePosition, blockHit.m_82450_()).isEmpty()) {
					inversion.getPersistentData().m_128356_("LookStartTime", 0);
					continue;
				}
				// The box is grown by 0.15 on each side, which gives the crosshair a small margin.
				boolean crosshairOnInversion = inversionBox.m_82371_(eyePosition, rayEnd).isPresent();

				if (!crosshairOnInversion) {
					inversion.getPersistentData().m_128356_("LookStartTime", 0);
					continue;
				}

				long lookStart = inversion.getPersistentData().m_128454_("LookStartTime");
				// Zero marks "not looking", so the first tick on target only records the start
				// time. A start of 5000 fires at 5040 or later.
				if (lookStart == 0) {
					inversion.getPersistentData().m_128356_("LookStartTime", currentTime);
					continue;
				}

				if ((currentTime - lookStart) >= JUMPSCARE_DELAY) {
					triggerJumpscare(level, player);
					inversion.m_146870_();
					player.getPersistentData().m_128379_("InversionSpawned", false);
					player.getPersistentData().m_128356_("InversionNextSpawn", currentTime + SPAWN_INTERVAL);
					// Only one jumpscare per tick; the rest of the list is skipped.
					break;
				}
			}
		}
	}

	/**
	 * Picks a point 50 degrees to the left or right of the horizontal view, 8 to 14 blocks away,
	 * then tries the mirrored side once. It returns null if the player looks almost straight up or
	 * down, or if either attempt finds no ground.
	 */
	private static BlockPos findEdgeOfScreenSpawnPosition(Level level, Player player) {
		Vec3 look = player.m_20252_(1.0F).m_82541_();
		Vec3 horizontalLook = new Vec3(look.f_82479_, 0, look.f_82481_);
		if (horizontalLook.m_82556_() < 0.001)
			return null;
		horizontalLook = horizontalLook.m_82541_();

		// Perpendicular vector (left/right)
		Vec3 side = new Vec3(-horizontalLook.f_82481_, 0, horizontalLook.f_82479_).m_82541_();
		// Randomly choose left or right edge
		double sideSign = level.m_213780_().m_188499_() ? 1 : -1;
		double angle = SIDE_ANGLE * sideSign;

		// Rotate the look vector by +/- SIDE_ANGLE
		double cos = Math.cos(angle);
		double sin = Math.sin(angle);
		// Rotates the flat view vector within the horizontal plane: cos 50° ≈ 0.643 forward plus
		// sin 50° ≈ 0.766 sideways.
		Vec3 direction = horizontalLook.m_82490_(cos).m_82549_(side.m_82490_(sin)).m_82541_();

		double distance = MIN_SPAWN_DISTANCE + level.m_213780_().m_188500_() * (MAX_SPAWN_DISTANCE - MIN_SPAWN_DISTANCE);

		int spawnX = (int) Math.floor(player.m_20185_() + direction.f_82479_ * distance);
		int spawnZ = (int) Math.floor(player.m_20189_() + direction.f_82481_ * distance);

		BlockPos testPos = new BlockPos(spawnX, player.m_20183_().m_123342_(), spawnZ);
		int groundY = findGroundY(level, testPos);
		if (groundY == Integer.MIN_VALUE)
			return null;

		BlockPos spawnPos = new BlockPos(spawnX, groundY, spawnZ);

		// Check for obstacles between player and spawn
		if (!hasObstacleBetween(level, player, spawnPos)) {
			return spawnPos;
		}

		// Try the other edge if first fails
		direction = horizontalLook.m_82490_(cos).m_82549_(side.m_82490_(-sin)).m_82541_();
		spawnX = (int) Math.floor(player.m_20185_() + direction.f_82479_ * distance);
		spawnZ = (int) Math.floor(player.m_20189_() + direction.f_82481_ * distance);
		testPos = new BlockPos(spawnX, player.m_20183_().m_123342_(), spawnZ);
		groundY = findGroundY(level, testPos);
		if (groundY == Integer.MIN_VALUE)
			return null;
		spawnPos = new BlockPos(spawnX, groundY, spawnZ);
		if (!hasObstacleBetween(level, player, spawnPos)) {
			return spawnPos;
		}

		return null;
	}

	/**
	 * Ten blocks along the full look vector. A steep look pitch shrinks the x and z parts, which
	 * pulls the point toward the player's column.
	 */
	private static BlockPos findFallbackSpawnPosition(Level level, Player player) {
		// Try directly in front as a fallback
		Vec3 look = player.m_20252_(1.0F).m_82541_();
		int spawnX = (int) Math.floor(player.m_20185_() + look.f_82479_ * 10.0);
		int spawnZ = (int) Math.floor(player.m_20189_() + look.f_82481_ * 10.0);
		BlockPos testPos = new BlockPos(spawnX, player.m_20183_().m_123342_(), spawnZ);
		int groundY = findGroundY(level, testPos);
		if (groundY == Integer.MIN_VALUE)
			return null;
		BlockPos spawnPos = new BlockPos(spawnX, groundY, spawnZ);
		if (!hasObstacleBetween(level, player, spawnPos)) {
			return spawnPos;
		}
		return null;
	}

	private static boolean hasInversionNearby(Level level, Player player) {
		// A 50-block half-width box, counting Inversions targeting any player.
		AABB aabb = new AABB(player.m_20185_() - 50, player.m_20186_() - 50, player.m_20189_() - 50, player.m_20185_() + 50, player.m_20186_() + 50, player.m_20189_() + 50);
		return !level.m_45976_(InversionEntity.class, aabb).isEmpty();
	}

	/**
	 * Scans 16 heights, from five above down to ten below the given y, and returns y + 1 at the
	 * first level whose m_60795_ test is false at y and true at the m_7494_ position.
	 * Integer.MIN_VALUE means no match.
	 */
	private static int findGroundY(Level level, BlockPos pos) {
		for (int y = pos.m_123342_() + 5; y >= pos.m_123342_() - 10; y--) {
			BlockPos check = new BlockPos(pos.m_123341_(), y, pos.m_123343_());
			if (!level.m_8055_(check).m_60795_() && level.m_8055_(check.m_7494_()).m_60795_()) {
				return y + 1;
			}
		}
		return Integer.MIN_VALUE;
	}

	private static boolean hasObstacleBetween(Level level, Player player, BlockPos to) {
		Vec3 start = player.m_20299_(1.0F);
		// The ray aims at one block above the spawn block's centre, so the spawn block itself does
		// not stop the ray.
		Vec3 end = new Vec3(to.m_123341_() + 0.5, to.m_123342_() + 1.0, to.m_123343_() + 0.5);
		BlockHitResult result = level.m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
		return result.m_6662_() == HitResult.Type.BLOCK;
	}

	public static void triggerJumpscare(Level level, Player player) {
		if (!(level instanceof ServerLevel serverLevel))
			return;

		player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 60, 0, false, false, true));

		// Falls back to a built-in sound when the registry has no entry under this name.
		SoundEvent jumpscareSound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("nexors_stalkers", "inversionjumpscare"));
		if (jumpscareSound == null)
			jumpscareSound = SoundEvents.f_11850_;

		serverLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), jumpscareSound, SoundSource.HOSTILE, 4.0F, 1.0F);

		serverLevel.m_8767_(ParticleTypes.f_235898_, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 50, 1.0, 1.0, 1.0, 0.1);

		// The packet goes only to the one player scared, and only when it is a ServerPlayer.
		if (player instanceof ServerPlayer serverPlayer) {
			NexorsStalkersMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new JumpscarePacket());
		}
	}
}
