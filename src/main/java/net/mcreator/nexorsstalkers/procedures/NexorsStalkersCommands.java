/*
 * Registers an operator command tree under the root literal "nexorsstalkers" that lets a player
 * force the mod's stalker events. The event branch has five entries and the jumpscare branch one.
 * Each executor resolves the calling player and the server level from the command source, then
 * either delegates to a spawn or trigger procedure or builds and places an entity itself. Success
 * returns 1 with a feedback message, and failure returns 0 with an error message. Two ground-scan
 * helpers pick spawn heights for the Incredible and Sacrifice branches.
 */
package net.mcreator.nexorsstalkers.procedures;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.mcreator.nexorsstalkers.entity.IncredibleEntity;
import net.mcreator.nexorsstalkers.entity.SacrificeEntity;
import net.mcreator.nexorsstalkers.init.NexorsStalkersModEntities;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "nexors_stalkers")
public class NexorsStalkersCommands {

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        // Every branch is nested under the single requires predicate, so that one check gates the
        // whole tree. Both the bare "incredible" node and its "aggressive" child run phase 2, and
        // only "stalking" runs phase 1.
        LiteralArgumentBuilder<CommandSourceStack> command =
                Commands.m_82127_("nexorsstalkers")
                        .requires(s -> s.m_6761_(2))
                        .then(Commands.m_82127_("event")
                                .then(Commands.m_82127_("inversion")
                                        .executes(ctx -> executeInversionEvent(ctx.getSource())))
                                .then(Commands.m_82127_("incredible")
                                        .executes(ctx -> executeIncredibleEvent(ctx.getSource(), 2))
                                        .then(Commands.m_82127_("stalking")
                                                .executes(ctx -> executeIncredibleEvent(ctx.getSource(), 1)))
                                        .then(Commands.m_82127_("aggressive")
                                                .executes(ctx -> executeIncredibleEvent(ctx.getSource(), 2))))
                                .then(Commands.m_82127_("ambient_sounds")
                                        .executes(ctx -> executeAmbientSoundsEvent(ctx.getSource())))
                                .then(Commands.m_82127_("sacrifice")
                                        .executes(ctx -> executeSacrificeEvent(ctx.getSource())))
                                .then(Commands.m_82127_("absorbing")
                                        .executes(ctx -> executeAbsorbingEvent(ctx.getSource())))
                        )
                        .then(Commands.m_82127_("jumpscare")
                                .then(Commands.m_82127_("inversion")
                                        .executes(ctx -> executeInversionJumpscare(ctx.getSource())))
                        );

        dispatcher.register(command);
    }

    private static int executeInversionEvent(CommandSourceStack source) {
        // Any source whose entity is not a Player, such as the server console, falls through to
        // the player-only error and returns 0 as a failed command.
        if (source.m_81373_() instanceof Player player) {
            ServerLevel level = source.m_81372_();
            // Whether the spawn happened is decided by the procedure's boolean result, and this
            // method only turns that result into a message and a return value.
            if (InversionSpawnAndCheckProcedure.forceSpawn(level, player)) {
                source.m_288197_(() -> Component.m_237113_("§a[NexorsStalkers] Inversion принудительно заспавнен!"), true);
                return 1;
            }
            source.m_81352_(Component.m_237113_("§cНе удалось заспавнить Inversion."));
            return 0;
        }
        source.m_81352_(Component.m_237113_("§cЭта команда доступна только игроку!"));
        return 0;
    }

    private static int executeAbsorbingEvent(CommandSourceStack source) {
        if (source.m_81373_() instanceof Player player) {
            ServerLevel level = source.m_81372_();
            // Mirrors the Inversion branch, with the outcome decided entirely by
            // AbsorbingSpawnProcedure.forceSpawn.
            if (AbsorbingSpawnProcedure.forceSpawn(level, player)) {
                source.m_288197_(() -> Component.m_237113_("§a[NexorsStalkers] Absorbing принудительно заспавнен!"), true);
                return 1;
            }
            source.m_81352_(Component.m_237113_("§cНе удалось заспавнить Absorbing."));
            return 0;
        }
        source.m_81352_(Component.m_237113_("§cЭта команда доступна только игроку!"));
        return 0;
    }

    private static int executeIncredibleEvent(CommandSourceStack source, int phase) {
        if (source.m_81373_() instanceof Player player) {
            ServerLevel level = source.m_81372_();

            // Stalking phase spawns farther away along the player's view direction
            double distance = phase == 1 ? 20.0 : 10.0;
            // The target is the player's position pushed along the look vector's horizontal
            // components. For example, a player at x=100 whose look x-component is 0.6 gives 100 +
            // 0.6*20 = 112 in phase 1, or 100 + 6 = 106 in phase 2.
            int targetX = (int) (player.m_20185_() + player.m_20154_().f_82479_ * distance);
            int targetZ = (int) (player.m_20189_() + player.m_20154_().f_82481_ * distance);
            // Height comes from scanning the target column near the player's own Y, not from the
            // look direction's vertical part.
            int targetY = findGroundY(level, targetX, (int) player.m_20186_(), targetZ);

            BlockPos spawnPos = new BlockPos(targetX, targetY, targetZ);

            IncredibleEntity entity = NexorsStalkersModEntities.INCREDIBLE.get().m_20615_(level);
            if (entity != null) {
                // The spawn is centred in the block with +0.5 on X and Z. Its yaw is the player's
                // value turned by 180 degrees, and its pitch is zero.
                entity.m_7678_(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5,
                        player.m_146908_() + 180.0f, 0.0f);
                entity.m_6518_(level, level.m_6436_(spawnPos), MobSpawnType.COMMAND, null, null);

                // Both tags are written before the entity is added to the level at the end, so
                // they are already present when it enters the world. The lifetime counter starts
                // at 0 on every spawn.
                entity.getPersistentData().m_128405_("IncrediblePhase", phase);
                entity.getPersistentData().m_128405_("IncredibleLifeTime", 0);

                // Phase 1 passes false and clears the target with null. Phase 2 passes true and
                // targets the calling player.
                if (phase == 1) {
                    entity.m_21561_(false);
                    entity.m_6710_(null);
                    source.m_288197_(() -> Component.m_237113_("§a[NexorsStalkers] Incredible заспавнен (Стадия 1: Слежка)!"), true);
                } else {
                    entity.m_21561_(true);
                    entity.m_6710_(player);
                    source.m_288197_(() -> Component.m_237113_("§a[NexorsStalkers] Incredible заспавнен (Стадия 2: Агрессия)!"), true);
                }
                level.m_7967_(entity);
                return 1;
            }
        }
        source.m_81352_(Component.m_237113_("§cЭта команда доступна только игроку!"));
        return 0;
    }

    private static int executeAmbientSoundsEvent(CommandSourceStack source) {
        if (source.m_81373_() instanceof Player player) {
            ServerLevel level = source.m_81372_();

            AmbientHorrorSoundsProcedure.triggerSoundForPlayer(level, player);

            source.m_288197_(() -> Component.m_237113_("§a[NexorsStalkers] Хоррор-звук воспроизведен!"), true);
            return 1;
        }
        source.m_81352_(Component.m_237113_("§cЭта команда доступна только игроку!"));
        return 0;
    }

    private static int executeSacrificeEvent(CommandSourceStack source) {
        if (source.m_81373_() instanceof Player player) {
            ServerLevel level = source.m_81372_();
            // A position is searched for before the entity is created, so a failed search returns
            // 0 without creating anything.
            BlockPos spawnPos = findSacrificeSpawnPosition(level, player);
            if (spawnPos == null) {
                source.m_81352_(Component.m_237113_("§cНе удалось найти безопасное место для Sacrifice."));
                return 0;
            }

            SacrificeEntity sacrifice = NexorsStalkersModEntities.SACRIFICE.get().m_20615_(level);
            if (sacrifice == null) {
                source.m_81352_(Component.m_237113_("§cНе удалось создать Sacrifice."));
                return 0;
            }

            // Unlike Incredible, Sacrifice gets a random yaw: a float from the level's random
            // source multiplied by 360 degrees.
            sacrifice.m_7678_(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5,
                    level.m_213780_().m_188501_() * 360.0f, 0.0f);
            sacrifice.m_6518_(level, level.m_6436_(spawnPos), MobSpawnType.COMMAND, null, null);
            // The summoning player's UUID is stored under "TargetPlayer" so the entity carries
            // which player it was summoned for.
            sacrifice.getPersistentData().m_128362_("TargetPlayer", player.m_20148_());
            // Writes the player's "SacrificeNextSpawn" time as the current game time plus
            // SacrificeSpawnProcedure.SPAWN_INTERVAL, one interval ahead of the moment of
            // summoning.
            player.getPersistentData().m_128356_("SacrificeNextSpawn", level.m_46467_() + SacrificeSpawnProcedure.SPAWN_INTERVAL);
            level.m_7967_(sacrifice);

            source.m_288197_(() -> Component.m_237113_("§a[NexorsStalkers] Sacrifice призван!"), true);
            return 1;
        }
        source.m_81352_(Component.m_237113_("§cЭта команда доступна только игроку!"));
        return 0;
    }

    private static int executeInversionJumpscare(CommandSourceStack source) {
        if (source.m_81373_() instanceof Player player) {
            ServerLevel level = source.m_81372_();

            // No position or entity checks happen here, so the command reports success whenever
            // the source is a player.
            InversionSpawnAndCheckProcedure.triggerJumpscare(level, player);

            source.m_288197_(() -> Component.m_237113_("§a[NexorsStalkers] Скример Inversion вызван!"), true);
            return 1;
        }
        source.m_81352_(Component.m_237113_("§cЭта команда доступна только игроку!"));
        return 0;
    }

    // Scans downward for the first solid block with air above it; falls back to the player's Y
    private static int findGroundY(ServerLevel level, int x, int playerY, int z) {
        // The scan covers 16 heights, from 5 above to 10 below the player, and the first match
        // from the top wins. With the player at Y 64 and a solid top block at 62 under open air,
        // the scan stops at y=62 and returns 63. A block with air above at y=68 would be chosen
        // before that.
        for (int y = playerY + 5; y >= playerY - 10; y--) {
            BlockPos check = new BlockPos(x, y, z);
            if (!level.m_8055_(check).m_60795_() && level.m_8055_(check.m_7494_()).m_60795_()) {
                return y + 1;
            }
        }
        return playerY;
    }

    /**
     * Makes up to 30 random tries on a ring around the player and returns null only after all of
     * them fail.
     */
    private static BlockPos findSacrificeSpawnPosition(ServerLevel level, Player player) {
        for (int attempt = 0; attempt < 30; attempt++) {
            double angle = level.m_213780_().m_188500_() * Math.PI * 2.0D;
            // The distance falls in [6, 12), since the random double is in [0, 1) and is scaled by
            // 6 and offset by 6.
            double distance = 6.0D + level.m_213780_().m_188500_() * 6.0D;
            // Flooring maps negative offsets to the block that contains the point. For example, a
            // player at x 10.4 with angle 0 and distance 9 gives floor(19.4) = 19.
            int x = (int) Math.floor(player.m_20185_() + Math.cos(angle) * distance);
            int z = (int) Math.floor(player.m_20189_() + Math.sin(angle) * distance);

            BlockPos test = new BlockPos(x, player.m_20183_().m_123342_(), z);
            // A column with no ground in range is skipped instead of falling back to the player's
            // height as findGroundY does.
            int groundY = findSacrificeGroundY(level, test);
            if (groundY == Integer.MIN_VALUE) {
                continue;
            }

            BlockPos result = new BlockPos(x, groundY, z);
            BlockState below = level.m_8055_(result.m_7495_());
            BlockState feet = level.m_8055_(result);
            BlockState head = level.m_8055_(result.m_7494_());
            // The feet block is air by the way groundY is chosen, so in practice this rejects
            // columns with a block at head height, which need two free blocks.
            if (!feet.m_60795_() || !head.m_60795_()) {
                continue;
            }
            // The block beneath the feet must not be air and must also pass the second state
            // check, or the attempt moves on to the next random point.
            if (below.m_60795_() || below.m_278721_()) {
                continue;
            }
            return result;
        }
        return null;
    }

    // Returns Integer.MIN_VALUE when no ground is found in range
    private static int findSacrificeGroundY(ServerLevel level, BlockPos pos) {
        // The window reaches 6 blocks up and 12 down from the given Y, which is 19 heights, and
        // uses the same solid-below-air test as findGroundY.
        for (int y = pos.m_123342_() + 6; y >= pos.m_123342_() - 12; y--) {
            BlockPos check = new BlockPos(pos.m_123341_(), y, pos.m_123343_());
            if (!level.m_8055_(check).m_60795_() && level.m_8055_(check.m_7494_()).m_60795_()) {
                return y + 1;
            }
        }
        return Integer.MIN_VALUE;
    }
}
