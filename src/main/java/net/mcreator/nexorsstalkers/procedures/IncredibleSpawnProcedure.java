/*
 * Drives IncredibleEntity appearances from a per-player timer in the player's persistent data,
 * plus phase and age tags on each entity. A server-side player tick counts up: at 21000 ticks a
 * watching phase-1 entity appears 25 to 30 blocks away, and at 36000 an aggressive phase-2 one
 * appears 15 to 20 blocks away targeting the player. The timer and the once-per-cycle flag then
 * reset. On each of its ticks the entity ages; phase 1 stares at the nearest player and vanishes
 * in ink when approached or after 2400 ticks. Phase 2 sounds every 130 ticks until it vanishes at
 * 1200. Killing a player discards the killer.
 */
package net.mcreator.nexorsstalkers.procedures;

import net.mcreator.nexorsstalkers.entity.IncredibleEntity;
import net.mcreator.nexorsstalkers.init.NexorsStalkersModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "nexors_stalkers")
public class IncredibleSpawnProcedure {

    /**
     * Both thresholds read the same timer, so in each 36000-tick cycle the watching attempt comes
     * at tick 21000 and the aggressive one 15000 ticks later.
     */
    private static final int STALKING_SPAWN_TICKS = 21000;
    private static final int AGGRESSIVE_SPAWN_TICKS = 36000;
    private static final int MAX_LIFETIME_AGGRESSIVE = 20 * 60;
    private static final int MAX_LIFETIME_STALKING = 20 * 120;
    private static final int SOUND_INTERVAL_TICKS = 130;

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        Player player = event.player;
        if (player.level().isClientSide()) return;

        if (!(player.level() instanceof ServerLevel serverLevel)) return;

        CompoundTag nbt = player.getPersistentData();
        int spawnTimer = nbt.getInt("IncredibleSpawnTimer") + 1;

        // The flag is set even when an Incredible within range blocks the spawn, so only one
        // watching attempt is made per cycle.
        if (spawnTimer >= STALKING_SPAWN_TICKS && !nbt.getBoolean("IncredibleStalkingSpawned")) {
            nbt.putBoolean("IncredibleStalkingSpawned", true);
            if (!hasIncredibleNearby(serverLevel, player)) {
                spawnIncredible(serverLevel, player, 1);
            }
        }

        // Writing 0 instead of the incremented value means the next tick counts from 1 again.
        if (spawnTimer >= AGGRESSIVE_SPAWN_TICKS) {
            nbt.putInt("IncredibleSpawnTimer", 0);
            nbt.putBoolean("IncredibleStalkingSpawned", false);
            // Only spawn if no Incredible nearby
            if (!hasIncredibleNearby(serverLevel, player)) {
                spawnIncredible(serverLevel, player, 2);
            }
        } else {
            nbt.putInt("IncredibleSpawnTimer", spawnTimer);
        }
    }

    private static void spawnIncredible(ServerLevel serverLevel, Player player, int phase) {
        double angle = serverLevel.getRandom().nextDouble() * Math.PI * 2;
        // For example, angle 0 and distance 27 from player x 100.4 gives x 127 after the int cast
        // below.
        double distance = phase == 1 ? 25 + serverLevel.getRandom().nextDouble() * 5 : 15 + serverLevel.getRandom().nextDouble() * 5;
        int x = (int) (player.getX() + Math.cos(angle) * distance);
        int z = (int) (player.getZ() + Math.sin(angle) * distance);
        int y = findGroundYNearPlayer(serverLevel, x, (int) player.getY(), z);
        BlockPos spawnPos = new BlockPos(x, y, z);

        IncredibleEntity incredible = NexorsStalkersModEntities.INCREDIBLE.get().create(serverLevel);
        if (incredible == null) return;
        incredible.moveTo(spawnPos.getX() + 0.5, spawnPos.getY(), spawnPos.getZ() + 0.5, serverLevel.getRandom().nextFloat() * 360F, 0);
        incredible.finalizeSpawn(serverLevel, serverLevel.getCurrentDifficultyAt(spawnPos), MobSpawnType.EVENT, null, null);

        incredible.getPersistentData().putInt("IncrediblePhase", phase);
        if (phase == 1) {
            incredible.setAggressive(false);
            incredible.setTarget(null);
        } else {
            incredible.setAggressive(true);
            incredible.setTarget(player);
        }
        serverLevel.addFreshEntity(incredible);
    }

    @SubscribeEvent
    public static void onIncredibleTick(LivingEvent.LivingTickEvent event) {
        if (!(event.getEntity() instanceof IncredibleEntity incredible)) return;
        if (incredible.level().isClientSide()) return;

        if (!(incredible.level() instanceof ServerLevel serverLevel)) return;

        CompoundTag nbt = incredible.getPersistentData();
        // A missing tag reads as 0, which neither phase branch handles, so such an entity only
        // ages.
        int phase = nbt.getInt("IncrediblePhase");
        int lifeTime = nbt.getInt("IncredibleLifeTime") + 1;
        nbt.putInt("IncredibleLifeTime", lifeTime);

        Player nearestPlayer = serverLevel.getNearestPlayer(incredible, 50);

        if (phase == 1) {
            if (nearestPlayer != null) {
                double distance = incredible.distanceTo(nearestPlayer);
                incredible.getLookControl().setLookAt(nearestPlayer, 30, 30);

                // The look target is refreshed every tick before the distance check; a player 7
                // blocks away or closer ends the entity before its lifetime does.
                if (distance <= 7) {
                    despawnWithSquidEffect(serverLevel, incredible);
                    return;
                }
            }
            if (lifeTime >= MAX_LIFETIME_STALKING) {
                despawnWithSquidEffect(serverLevel, incredible);
                return;
            }
        }

        if (phase == 2) {

            // lifeTime starts at 1, so sounds play on ticks 130, 260 and so on, at a pitch between
            // 0.7 and 1.0.
            if (lifeTime % SOUND_INTERVAL_TICKS == 0) {
                // Falls back to the vanilla cave ambience when the mod sound is not registered.
                SoundEvent ambient = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("nexors_stalkers", "incredible_ambient"));
                if (ambient == null)
                    ambient = SoundEvents.AMBIENT_CAVE.get();

                serverLevel.playSound(
                        null,
                        incredible.getX(), incredible.getY(), incredible.getZ(),
                        ambient,
                        SoundSource.HOSTILE,
                        1.8f,
                        0.7f + incredible.getRandom().nextFloat() * 0.3f
                );
            }

            if (lifeTime >= MAX_LIFETIME_AGGRESSIVE) {
                despawnWithSquidEffect(serverLevel, incredible);
            }
        }
    }

    private static void despawnWithSquidEffect(ServerLevel serverLevel, IncredibleEntity incredible) {
        // 50 ink particles spread around a point one block above the feet, then the squirt sound,
        // then removal.
        serverLevel.sendParticles(
                ParticleTypes.SQUID_INK,
                incredible.getX(),
                incredible.getY() + 1.0,
                incredible.getZ(),
                50,
                0.4, 0.8, 0.4,
                0.05
        );
        serverLevel.playSound(
                null,
                incredible.getX(), incredible.getY(), incredible.getZ(),
                SoundEvents.SQUID_SQUIRT,
                SoundSource.HOSTILE,
                1.0f,
                1.0f
        );
        incredible.discard();
    }

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        if (!(event.getEntity() instanceof Player)) return;
        // Only a player death whose damage source entity is an Incredible discards it, and with no
        // ink effect.
        if (!(event.getSource().getEntity() instanceof IncredibleEntity incredible)) return;
        if (incredible.level().isClientSide()) return;
        incredible.discard();
    }

    private static boolean hasIncredibleNearby(ServerLevel level, Player player) {
        AABB area = player.getBoundingBox().inflate(100);
        return !level.getEntitiesOfClass(IncredibleEntity.class, area).isEmpty();
    }

    private static int findGroundYNearPlayer(ServerLevel world, int x, int playerY, int z) {
        // Scans from 5 above to 10 below the player for a non-air block with air above and returns
        // the air block's y. The highest match wins: a player at 64 over ground at 62 gives 63,
        // and with no match y stays at the player's.
        for (int y = playerY + 5; y >= playerY - 10; y--) {
            BlockPos check = new BlockPos(x, y, z);
            if (!world.getBlockState(check).isAir() && world.getBlockState(check.above()).isAir())
                return y + 1;
        }
        return playerY;
    }
}
