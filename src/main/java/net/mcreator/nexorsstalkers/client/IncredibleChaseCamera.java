/*
 * Shakes the client camera while an IncredibleEntity within 40 blocks of the local player passes
 * the m_5912_ check. onClientTick runs once per tick and eases the static shakeIntensity toward 1
 * or 0 while it advances shakeTime. onCameraShake reads both fields every frame and adds a layered
 * sine wobble to pitch, yaw and roll, so the entity search never runs on the render path.
 */
package net.mcreator.nexorsstalkers.client;

import java.util.List;

import net.mcreator.nexorsstalkers.entity.IncredibleEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "nexors_stalkers", value = Dist.CLIENT)
public class IncredibleChaseCamera {

    // Controls easing & amount
    private static final float MAX_SHAKE = 2.6f;
    private static final float SHAKE_IN_SPEED = 0.055f;
    private static final float SHAKE_OUT_SPEED = 0.075f;

    private static final float DETECTION_DISTANCE = 40f;
    private static final float MIN_SHAKE = 0.001f;

    // Runtime state
    private static float shakeIntensity = 0f;
    private static float shakeTime = 0f;
    private static boolean chaseActiveLastTick = false;

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // The tick event fires in two phases, so keeping only END makes shakeTime advance by
        // exactly one per tick.
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;
        // Without a player all state resets, so the next world starts calm and its first chase
        // counts as a fresh start.
        if (player == null) {
            shakeIntensity = 0f;
            shakeTime = 0f;
            chaseActiveLastTick = false;
            return;
        }

        boolean chaseActive = hasActiveChase(player);

        // Start a fresh shake when chase begins (only from zero)
        if (chaseActive && !chaseActiveLastTick) {
            shakeIntensity = 0f;
            // Starts the wave at a phase taken from the level's f_46441_ value scaled by 100, so
            // chases don't all begin with the same motion; with no level the phase is 0.
            shakeTime = (mc.f_91073_ != null) ? (mc.f_91073_.f_46441_.m_188501_() * 100f) : 0f;
        }

        chaseActiveLastTick = chaseActive;

        // Advance animation time always (keeps motion continuous)
        shakeTime += 1.0f;

        // Ease intensity toward 0 or 1
        if (chaseActive) {
            shakeIntensity = Mth.m_14179_(SHAKE_IN_SPEED, shakeIntensity, 1.0f);
        } else {
            shakeIntensity = Mth.m_14179_(SHAKE_OUT_SPEED, shakeIntensity, 0.0f);
            // Easing toward 0 never quite lands on zero, so values under MIN_SHAKE snap to 0 and
            // let onCameraShake return early.
            if (shakeIntensity < MIN_SHAKE) shakeIntensity = 0f;
        }
    }

    @SubscribeEvent
    public static void onCameraShake(ViewportEvent.ComputeCameraAngles event) {
        if (shakeIntensity <= MIN_SHAKE) return;

        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return;

        // shakeTime moves in whole ticks, and adding the partial tick smooths the motion between
        // them.
        float t = shakeTime + (float) event.getPartialTick();

        // Multi-sine noise-ish (layered harmonics)
        float pitch =
                Mth.m_14031_(t * 0.42f) * 0.55f +
                        Mth.m_14031_(t * 1.07f) * 0.32f +
                        Mth.m_14031_(t * 2.31f) * 0.13f;

        float yaw =
                Mth.m_14031_(t * 0.63f + 2.1f) * 0.60f +
                        Mth.m_14031_(t * 1.43f) * 0.28f +
                        Mth.m_14031_(t * 2.87f) * 0.12f;

        float roll =
                Mth.m_14031_(t * 0.78f + 1.4f) * 0.42f +
                        Mth.m_14031_(t * 1.91f) * 0.18f;

        // small "breathing" multiplier
        float breath = 0.65f + 0.35f * Mth.m_14031_(t * 0.31f);

        // scale by max shake, eased intensity and breathing
        float s = MAX_SHAKE * shakeIntensity * breath;

        event.setPitch(event.getPitch() + pitch * s);
        event.setYaw(event.getYaw() + yaw * s);
        event.setRoll(event.getRoll() + roll * s);
    }

    private static boolean hasActiveChase(Player player) {
        if (!player.m_9236_().m_5776_()) return false;

        List<IncredibleEntity> incredibles = player.m_9236_().m_45976_(
                IncredibleEntity.class,
                player.m_20191_().m_82400_(DETECTION_DISTANCE)
        );

        // The box query covers a cube whose corners reach past 40 blocks, and the squared-distance
        // test against 1600 trims it to a sphere without a square root.
        final double maxDistanceSqr = DETECTION_DISTANCE * DETECTION_DISTANCE;

        for (IncredibleEntity incredible : incredibles) {
            if (!incredible.m_5912_()) continue;
            if (incredible.m_20280_(player) <= maxDistanceSqr) return true;
        }
        return false;
    }
}
