/*
 * Runs a per-player stalking cycle on the server on every player tick, keeping all of its state in
 * the persistent data of the player and of the entities. A timer places an ordinary sacrifice 6 to
 * 12 blocks away. When the player looks straight at it with no block in the way, the sighting is
 * counted, the entity is removed and the timer starts again. The third sighting ends the timed
 * spawns and places a final sacrifice 12 to 20 blocks away, facing the player, which turns
 * aggressive once it is looked at. Each entity is tied to one player by a stored UUID, and a
 * sacrifice that kills a player is discarded.
 */
package net.mcreator.nexorsstalkers.procedures;

import java.util.List;

import net.mcreator.nexorsstalkers.NexorsStalkersMod;
import net.mcreator.nexorsstalkers.entity.SacrificeEntity;
import net.mcreator.nexorsstalkers.init.NexorsStalkersModEntities;
import net.mcreator.nexorsstalkers.network.SacrificeProgressPacket;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Forge registers the static methods marked with SubscribeEvent for the nexors_stalkers mod, so
 * the tick and death handlers run without any explicit registration call.
 */
@Mod.EventBusSubscriber(modid = "nexors_stalkers")
public class SacrificeSpawnProcedure {

	// Abstand zwischen regulären Spawns in Ticks.
	static final int SPAWN_INTERVAL = 21600;

	// Suchradius für bereits vorhandene Sacrifices um den Spieler.
	private static final double EXISTING_ENTITY_RADIUS = 60.0;

	// Regulärer normaler Spawn-Bereich:
	// nicht direkt neben dem Spieler, aber auch nicht zu weit weg.
	private static final double MIN_SPAWN_DISTANCE = 6.0;
	/**
	 * With the 6.0 minimum, candidates lie on a ring 6 to 12 blocks from the player, measured
	 * horizontally before the spot is snapped to a block column and the ground is searched.
	 */
	private static final double MAX_SPAWN_DISTANCE = 12.0;

	// Spawn-Bereich der finalen Sacrifice nach der dritten Sichtung;
	// sie wird zum Spieler hin ausgerichtet.
	private static final double FINAL_MIN_DISTANCE = 12.0;
	/**
	 * The final ring starts where the normal one ends. Since getFinalSacrifice searches only 40
	 * blocks, a final sacrifice that ends up farther away is not found, and another one is placed.
	 */
	private static final double FINAL_MAX_DISTANCE = 20.0;

	// Eigener "Blick-Bereich" nur für das Trigger-/Sichtsystem.
	private static final double LOOK_RADIUS = 30.0;

	// Fast volle Bildschirmmitte.
	private static final double LOOK_DOT = 0.985;

	// Visuelles Feedback beim ersten/zweiten Sehen.
	private static final int BLINDNESS_TICKS = 60;
	/**
	 * Both values are in ticks. At 20 ticks per second, 60 ticks of blindness last three seconds,
	 * and the cooldown, counted down once per player tick in execute, lasts about one second.
	 */
	private static final int LOOK_COOLDOWN = 20;

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the work runs once per tick and not twice.
		if (event.phase != TickEvent.Phase.END)
			return;
		if (event.player.m_9236_().m_5776_())
			return;
		execute(event.player);
	}

	public static void execute(Player player) {
		if (!(player.m_9236_() instanceof ServerLevel serverLevel)) {
			return;
		}

		// Game time in ticks is the clock that the absolute value SacrificeNextSpawn is compared
		// against.
		long currentTime = serverLevel.m_46467_();

		if (!player.getPersistentData().m_128441_("SacrificeLookCount")) {
			player.getPersistentData().m_128405_("SacrificeLookCount", 0);
		}

		// An absent cooldown reads as 0. The value drops by one each tick until it reaches 0, so
		// the 20 set in handleSacrificeSeen blocks new sightings for 20 ticks.
		long lookCooldown = player.getPersistentData().m_128454_("SacrificeLookCooldown");
		if (lookCooldown > 0) {
			player.getPersistentData().m_128356_("SacrificeLookCooldown", lookCooldown - 1);
		}

		// Once the count reaches 3 it stays there, because handleSacrificeSeen caps it and is only
		// reached after this branch.
		int lookCount = player.getPersistentData().m_128451_("SacrificeLookCount");

		// Sobald die dritte Sacrifice gesehen wurde, entscheidet nur noch die finale Sacrifice
		// über den Angriff.
		if (lookCount >= 3) {
			SacrificeEntity finalSacrifice = getFinalSacrifice(serverLevel, player);
			// If no final sacrifice lies within 40 blocks, for example because none could be
			// placed or it was killed, another is placed this tick, where a spot is found.
			if (finalSacrifice == null) {
				spawnFinalSacrifice(serverLevel, player);
				return;
			}

			// Nach dem ersten Aktivieren hart deaktivieren.
			if (finalSacrifice.getPersistentData().m_128471_("SacrificeActivated")) {
				return;
			}

			// The look cooldown is not checked here, so a single direct look on any tick activates
			// the final sacrifice.
			if (!isLookingDirectlyAt(serverLevel, player, finalSacrifice)) {
				return;
			}

			// The flag is written first, so later ticks leave at the check above and the player is
			// set as the target only once.
			finalSacrifice.getPersistentData().m_128379_("SacrificeActivated", true);
			finalSacrifice.m_21561_(true);
			finalSacrifice.m_6710_(player);
			return;
		}

		// Zero means no timer yet, which covers a fresh player and any player whose data lacks the
		// key.
		long nextSpawn = player.getPersistentData().m_128454_("SacrificeNextSpawn");

		// Initialisierung ohne direktes Spawnen.
		if (nextSpawn == 0L) {
			// The first spawn comes one full interval later. For example, at game time 1000 the
			// first sacrifice is due at 22600.
			player.getPersistentData().m_128356_("SacrificeNextSpawn", currentTime + SPAWN_INTERVAL);
			return;
		}

		// Zeitgesteuerter regulärer Spawn.
		SacrificeEntity sacrifice = getTargetSacrifice(serverLevel, player);
		// A spawn needs both that no claimed sacrifice exists within 60 blocks and that the time
		// is due. The timer moves forward only when the entity was really added, so a failed
		// placement is retried on every later tick.
		if (sacrifice == null && currentTime >= nextSpawn) {
			if (spawnSacrifice(serverLevel, player)) {
				player.getPersistentData().m_128356_("SacrificeNextSpawn", currentTime + SPAWN_INTERVAL);
			}
		}

		// Looked up again so that a sacrifice placed just above can already be checked for a
		// sighting on this tick.
		sacrifice = getTargetSacrifice(serverLevel, player);
		if (sacrifice == null) {
			return;
		}

		// Read again after the decrement, so a cooldown of 1 at the start of the tick is 0 here
		// and lets the look through.
		if (player.getPersistentData().m_128454_("SacrificeLookCooldown") > 0) {
			return;
		}

		if (!isLookingDirectlyAt(serverLevel, player, sacrifice)) {
			return;
		}

		handleSacrificeSeen(serverLevel, player, sacrifice);
	}

	/**
	 * Finding a sacrifice also assigns it. The first non-final sacrifice within 60 blocks that
	 * either has this player's UUID or has no UUID yet is returned, and an unowned one is claimed
	 * by writing the UUID. Ones owned by other players are skipped.
	 */
	private static SacrificeEntity getTargetSacrifice(ServerLevel level, Player player) {
		AABB box = player.m_20191_().m_82400_(EXISTING_ENTITY_RADIUS);
		List<SacrificeEntity> sacrifices = level.m_45976_(SacrificeEntity.class, box);
		for (SacrificeEntity sacrifice : sacrifices) {
			if (sacrifice.getPersistentData().m_128471_("SacrificeFinal")) {
				continue;
			}
			if (sacrifice.getPersistentData().m_128403_("TargetPlayer")) {
				if (sacrifice.getPersistentData().m_128342_("TargetPlayer").equals(player.m_20148_())) {
					return sacrifice;
				}
			} else {
				sacrifice.getPersistentData().m_128362_("TargetPlayer", player.m_20148_());
				return sacrifice;
			}
		}
		return null;
	}

	/**
	 * Unlike getTargetSacrifice, final sacrifices without a stored UUID are ignored here, not
	 * claimed.
	 */
	private static SacrificeEntity getFinalSacrifice(ServerLevel level, Player player) {
		AABB box = player.m_20191_().m_82400_(40.0);
		List<SacrificeEntity> sacrifices = level.m_45976_(SacrificeEntity.class, box);
		for (SacrificeEntity sacrifice : sacrifices) {
			if (!sacrifice.getPersistentData().m_128471_("SacrificeFinal")) {
				continue;
			}
			if (!sacrifice.getPersistentData().m_128403_("TargetPlayer")) {
				continue;
			}
			if (sacrifice.getPersistentData().m_128342_("TargetPlayer").equals(player.m_20148_())) {
				return sacrifice;
			}
		}
		return null;
	}

	/**
	 * Returns false when no spot is found or the type creates no instance; otherwise it returns
	 * the level's result of adding the entity.
	 */
	private static boolean spawnSacrifice(ServerLevel level, Player player) {
		BlockPos spawnPos = findNormalSpawnPosition(level, player);
		if (spawnPos == null) {
			return false;
		}

		SacrificeEntity sacrifice = NexorsStalkersModEntities.SACRIFICE.get().m_20615_(level);
		if (sacrifice == null) {
			return false;
		}

		// Centres the entity on the block, with a random yaw from 0 up to 360 degrees and level
		// pitch.
		sacrifice.m_7678_(
				spawnPos.m_123341_() + 0.5,
				spawnPos.m_123342_(),
				spawnPos.m_123343_() + 0.5,
				level.m_213780_().m_188501_() * 360F,
				0.0F
		);

		// After the EVENT spawn setup, the player binding and flags are written, and the entity is
		// left non-aggressive with no target.
		sacrifice.m_6518_(level, level.m_6436_(spawnPos), MobSpawnType.EVENT, null, null);
		sacrifice.getPersistentData().m_128362_("TargetPlayer", player.m_20148_());
		sacrifice.getPersistentData().m_128379_("SacrificeFinal", false);
		sacrifice.getPersistentData().m_128379_("SacrificeActivated", false);

		sacrifice.m_21561_(false);
		sacrifice.m_6710_(null);
		sacrifice.getPersistentData().m_128356_("LookStartTime", 0L);

		return level.m_7967_(sacrifice);
	}

	/**
	 * The entity's centre, half its height above its feet, must be more than 0.001 and at most 30
	 * blocks from the eyes and inside the view cone. Then a ray along the view, one block longer
	 * than that distance, must cross the hitbox widened by 0.2 before any collision block.
	 */
	private static boolean isLookingDirectlyAt(ServerLevel level, Player player, SacrificeEntity sacrifice) {
		Vec3 eyePosition = player.m_20299_(1.0f);
		Vec3 lookVector = player.m_20252_(1.0f).m_82541_();
		Vec3 targetPosition = new Vec3(
				sacrifice.m_20185_(),
				sacrifice.m_20186_() + sacrifice.m_20206_() * 0.5,
				sacrifice.m_20189_()
		);
		Vec3 toTarget = targetPosition.m_82546_(eyePosition);
		double distance = toTarget.m_82553_();
		if (distance <= 0.001 || distance > LOOK_RADIUS) {
			return false;
		}

		double dot = lookVector.m_82526_(toTarget.m_82541_());
		// 0.985 is the cosine of about 9.9 degrees. At 20 blocks, the centre must therefore lie
		// within roughly 3.5 blocks of the crosshair line.
		if (dot < LOOK_DOT) {
			return false;
		}

		Vec3 rayEnd = eyePosition.m_82549_(lookVector.m_82490_(distance + 1.0));
		BlockHitResult blockHit = level.m_45547_(new ClipContext(
				eyePosition,
				rayEnd,
				ClipContext.Block.COLLIDER,
				ClipContext.Fluid.NONE,
				player
		));

		AABB box = sacrifice.m_20191_().m_82400_(0.2);

		// Wenn ein Block dazwischen ist, zählt die Sacrifice nicht als direkt angesehen.
		if (blockHit.m_6662_() == HitResult.Type.BLOCK && box.m_82371_(eyePosition, blockHit.m_82450_()).isEmpty()) {
			return false;
		}

		// Even inside the cone, the actual view ray must pass through the hitbox, so a thin entity
		// near the cone's edge can still be missed.
		return box.m_82371_(eyePosition, rayEnd).isPresent();
	}

	/**
	 * Checks the cooldown again so the method holds on its own, then sets it before counting.
	 */
	private static void handleSacrificeSeen(ServerLevel level, Player player, SacrificeEntity sacrifice) {
		if (player.getPersistentData().m_128454_("SacrificeLookCooldown") > 0) {
			return;
		}

		player.getPersistentData().m_128356_("SacrificeLookCooldown", LOOK_COOLDOWN);

		int count = player.getPersistentData().m_128451_("SacrificeLookCount");
		// The count stops at 3. Only a ServerPlayer receives the progress packet carrying it.
		if (count < 3) {
			count++;
		}
		player.getPersistentData().m_128405_("SacrificeLookCount", count);

		if (player instanceof ServerPlayer serverPlayer) {
			NexorsStalkersMod.PACKET_HANDLER.send(
					PacketDistributor.PLAYER.with(() -> serverPlayer),
					new SacrificeProgressPacket(count)
			);
		}

		if (count < 3) {
			// Blindness for 60 ticks, amplifier 0, not ambient, with no particles but with an
			// icon.
			player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, BLINDNESS_TICKS, 0, false, false, true));
			sacrifice.m_146870_();

			// Wichtig: NUR regulärer zeitabhängiger Spawn, kein direkter Angriff.
			player.getPersistentData().m_128356_("SacrificeNextSpawn", level.m_46467_() + SPAWN_INTERVAL);
			return;
		}

		// Nach der dritten Sichtung startet die Endphase.
		sacrifice.m_146870_();
		// If no spot is found here, nothing is placed now; because the count is already 3, the
		// final branch of execute retries on the following ticks.
		spawnFinalSacrifice(level, player);

		// Reguläre Spawns beenden. Ab jetzt zählt nur noch die finale Sacrifice.
		player.getPersistentData().m_128356_("SacrificeNextSpawn", Long.MAX_VALUE);
	}

	/**
	 * After the entity is added, the registered background_sound_jump plays at the player's
	 * position in the HOSTILE category at volume 4; if that id is not registered, no sound plays.
	 */
	private static void spawnFinalSacrifice(ServerLevel level, Player player) {
		BlockPos spawnPos = findFinalSpawnPosition(level, player);
		if (spawnPos == null) {
			return;
		}

		SacrificeEntity sacrifice = NexorsStalkersModEntities.SACRIFICE.get().m_20615_(level);
		if (sacrifice == null) {
			return;
		}

		Vec3 direction = player.m_20182_().m_82546_(new Vec3(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5));
		// Yaw 0 faces positive z. For example, with the player 10 blocks toward +z, direction is
		// (0, 0, 10), atan2 gives 90 degrees, and the yaw becomes 0, facing the player.
		float yaw = (float) (Math.atan2(direction.f_82481_, direction.f_82479_) * 180.0 / Math.PI) - 90.0F;

		sacrifice.m_7678_(
				spawnPos.m_123341_() + 0.5,
				spawnPos.m_123342_(),
				spawnPos.m_123343_() + 0.5,
				yaw,
				0.0F
		);

		sacrifice.m_6518_(level, level.m_6436_(spawnPos), MobSpawnType.EVENT, null, null);
		sacrifice.getPersistentData().m_128362_("TargetPlayer", player.m_20148_());
		sacrifice.getPersistentData().m_128379_("SacrificeFinal", true);
		sacrifice.getPersistentData().m_128379_("SacrificeActivated", false);
		sacrifice.m_21561_(false);
		sacrifice.m_6710_(null);

		level.m_7967_(sacrifice);

		SoundEvent jumpSound = ForgeRegistries.SOUND_EVENTS.getValue(
				new ResourceLocation("nexors_stalkers", "background_sound_jump")
		);
		if (jumpSound != null) {
			level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), jumpSound, SoundSource.HOSTILE, 4.0f, 1.0f);
		}
	}

	/**
	 * The 40 random tries on the 12 to 20 ring check only ground and head room, with no
	 * line-of-sight test. If all fail, one spot 12 blocks opposite the view is tried. Because the
	 * view's vertical part stays in the vector, looking steeply up or down pulls that spot close
	 * to the player.
	 */
	private static BlockPos findFinalSpawnPosition(ServerLevel level, Player player) {
		for (int attempt = 0; attempt < 40; attempt++) {
			double angle = level.m_213780_().m_188500_() * Math.PI * 2.0;
			double distance = FINAL_MIN_DISTANCE + level.m_213780_().m_188500_() * (FINAL_MAX_DISTANCE - FINAL_MIN_DISTANCE);
			int x = (int) Math.floor(player.m_20185_() + Math.cos(angle) * distance);
			int z = (int) Math.floor(player.m_20189_() + Math.sin(angle) * distance);

			BlockPos test = new BlockPos(x, player.m_20183_().m_123342_(), z);
			int groundY = findGroundY(level, test);
			if (groundY == Integer.MIN_VALUE) continue;

			BlockPos result = new BlockPos(x, groundY, z);
			if (isSafeSpawnPosition(level, result)) {
				return result;
			}
		}

		// Fallback: Position hinter dem Spieler versuchen.
		Vec3 look = player.m_20252_(1.0f).m_82541_();
		Vec3 behind = look.m_82490_(-1.0);
		int x = (int) Math.floor(player.m_20185_() + behind.f_82479_ * FINAL_MIN_DISTANCE);
		int z = (int) Math.floor(player.m_20189_() + behind.f_82481_ * FINAL_MIN_DISTANCE);

		BlockPos test = new BlockPos(x, player.m_20183_().m_123342_(), z);
		int groundY = findGroundY(level, test);
		if (groundY == Integer.MIN_VALUE) {
			return null;
		}

		BlockPos result = new BlockPos(x, groundY, z);
		if (isSafeSpawnPosition(level, result)) {
			return result;
		}

		return null;
	}

	/**
	 * Regulärer normaler Spawn:
	 * außerhalb von MIN_SPAWN_DISTANCE, aber nicht weiter als MAX_SPAWN_DISTANCE,
	 * mit freier Sichtlinie zum Spieler.
	 */
	private static BlockPos findNormalSpawnPosition(ServerLevel level, Player player) {
		for (int attempt = 0; attempt < 30; attempt++) {
			double angle = level.m_213780_().m_188500_() * Math.PI * 2.0;
			double distance = MIN_SPAWN_DISTANCE + level.m_213780_().m_188500_() * (MAX_SPAWN_DISTANCE - MIN_SPAWN_DISTANCE);
			int x = (int) Math.floor(player.m_20185_() + Math.cos(angle) * distance);
			int z = (int) Math.floor(player.m_20189_() + Math.sin(angle) * distance);
			BlockPos test = new BlockPos(x, player.m_20183_().m_123342_(), z);
			int groundY = findGroundY(level, test);
			if (groundY == Integer.MIN_VALUE) continue;

			BlockPos result = new BlockPos(x, groundY, z);
			if (!isSafeSpawnPosition(level, result)) {
				continue;
			}
			if (hasObstacleBetween(level, player, result)) {
				continue;
			}
			return result;
		}
		return null;
	}

	/**
	 * findGroundY already ensures air at the feet and a non-air block below, so the checks that
	 * add something are head room and rejecting liquid underneath.
	 */
	private static boolean isSafeSpawnPosition(ServerLevel level, BlockPos pos) {
		BlockState feet = level.m_8055_(pos);
		BlockState head = level.m_8055_(pos.m_7494_());
		BlockState below = level.m_8055_(pos.m_7495_());

		if (!feet.m_60795_()) return false;
		if (!head.m_60795_()) return false;
		if (below.m_60795_()) return false;
		if (below.m_278721_()) return false;
		return true;
	}

	/**
	 * Scans 19 heights top down, from six above to twelve below, and returns one above the first
	 * non-air block with air over it; Integer.MIN_VALUE means none was found. For example, on flat
	 * ground with a block at 63 and the player at 64, the result is 64. A roof within six blocks
	 * above wins over the floor.
	 */
	private static int findGroundY(ServerLevel level, BlockPos pos) {
		for (int y = pos.m_123342_() + 6; y >= pos.m_123342_() - 12; y--) {
			BlockPos check = new BlockPos(pos.m_123341_(), y, pos.m_123343_());
			if (level.m_8055_(check).m_60795_()) continue;
			if (level.m_8055_(check.m_7494_()).m_60795_()) {
				return y + 1;
			}
		}
		return Integer.MIN_VALUE;
	}

	/**
	 * Casts from the eyes to the centre of the block one above the ground spot, ignoring fluids;
	 * any collision block on the way rejects the candidate.
	 */
	private static boolean hasObstacleBetween(ServerLevel level, Player player, BlockPos to) {
		Vec3 start = player.m_20299_(1.0f);
		Vec3 end = new Vec3(to.m_123341_() + 0.5, to.m_123342_() + 1.0, to.m_123343_() + 0.5);
		BlockHitResult result = level.m_45547_(new ClipContext(
				start,
				end,
				ClipContext.Block.COLLIDER,
				ClipContext.Fluid.NONE,
				player
		));
		return result.m_6662_() == HitResult.Type.BLOCK;
	}

	@SubscribeEvent
	public static void onLivingDeath(LivingDeathEvent event) {
		// Only player deaths count. The entity behind the damage source must be a sacrifice, which
		// is then discarded on the server.
		if (!(event.getEntity() instanceof Player))
			return;
		if (event.getSource().m_7639_() instanceof SacrificeEntity sacrifice) {
			if (!sacrifice.m_9236_().m_5776_()) {
				sacrifice.m_146870_();
			}
		}
	}
}
