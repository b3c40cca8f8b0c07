/*
 * Shows a client-side full-screen jumpscare image with camera shake, driven by one static
 * countdown. trigger sets the countdown to 40 and each client tick's end phase lowers it by one.
 * While it is above zero, the HUD and camera-angle handlers draw and shake in proportion to the
 * time left. Calling trigger mid-effect restarts it at full strength.
 */
package net.mcreator.nexorsstalkers.procedures;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "nexors_stalkers", value = Dist.CLIENT)
public class InversionJumpscareClient {

    private static final ResourceLocation JUMPSCARE =
            new ResourceLocation("nexors_stalkers", "textures/inversionjumpscare.png");

    public static int jumpscareTimer = 0;
    private static final int MAX_TIME = 40;

    // ============================================================
    //  TRIGGER
    // ============================================================
    public static void trigger() {
        jumpscareTimer = MAX_TIME;
    }

    // ============================================================
    //  RENDU OVERLAY
    // ============================================================
    @SubscribeEvent
    public static void onRenderOverlay(RenderGuiOverlayEvent.Post event) {

        if (jumpscareTimer <= 0) return;
        // The event comes after each HUD overlay; the image is drawn once a frame, after the last one.
        if (event.getOverlay() != VanillaGuiOverlay.PLAYER_LIST.type()) return;

        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null) return;

        GuiGraphics gui = event.getGuiGraphics();
        int width = event.getWindow().getGuiScaledWidth();
        int height = event.getWindow().getGuiScaledHeight();

        // Opacité décroissante de 1 à 0
        float alpha = jumpscareTimer / (float) MAX_TIME;

        // ---- ANIMATION : Slide-In de 0.3s (6 ticks sur 40 max)
        int timeIn = 6;
        float slideY = 0f;

        // The slide runs while fewer than 6 ticks have passed. For example, 3 ticks in, progress
        // 0.5 eases to 0.875 and the image sits 12.5% of the screen height below its resting
        // place.
        if (timeIn > MAX_TIME - jumpscareTimer) {
            int passed = MAX_TIME - jumpscareTimer;

            float progress = passed / (float) timeIn; // 0 → 1
            progress = 1f - (float)Math.pow(1f - progress, 3); // ease-out cubique

            slideY = height * (1f - progress); // par le bas
        }

        // ---- SHAKE
        float shakeStrength = 25f * alpha;
        // Fresh random offsets every frame, up to plus or minus 12.5 GUI units at full alpha.
        float shakeX = (float) ((Math.random() - 0.5) * shakeStrength);
        float shakeY = (float) ((Math.random() - 0.5) * shakeStrength);

        // ---- DESACTIVER DEPTH POUR ETRE AU DESSUS DE TOUT
        RenderSystem.disableDepthTest();
        RenderSystem.depthMask(false);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();

        // APPLIQUER L'OPACITÉ
        RenderSystem.setShaderColor(1f, 1f, 1f, alpha);

        // ---- APPLIQUER LE SLIDE ET SHAKE
        gui.pose().pushPose();
        gui.pose().translate(shakeX, slideY + shakeY, 0);

        // Anti-bords noirs
        int padding = 30;

        // The texture is stretched to the screen plus 30 units on every side and drawn from -30,
        // so shake and slide never expose its edges; source and texture sizes match, so the whole
        // image is used once.
        gui.blit(
                JUMPSCARE,
                -padding, -padding,
                0f, 0f,
                width + padding * 2,
                height + padding * 2,
                width + padding * 2,
                height + padding * 2
        );

        // Popping the pose and restoring colour, blend and depth state keeps the offset and fade
        // off whatever is drawn next.
        gui.pose().popPose();

        // RESET
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
        RenderSystem.disableBlend();
        RenderSystem.depthMask(true);
        RenderSystem.enableDepthTest();
    }

    // ============================================================
    //  CAMERA SHAKE
    // ============================================================
    @SubscribeEvent
    public static void onCameraShake(ViewportEvent.ComputeCameraAngles event) {
        if (jumpscareTimer <= 0) return;

        // Jitter on pitch, yaw and roll peaks at plus or minus 1.25 degrees and shrinks linearly
        // with the timer.
        float strength = jumpscareTimer / (float) MAX_TIME;
        float shake = 2.5f * strength;

        event.setPitch(event.getPitch() + (float) ((Math.random() - 0.5) * shake));
        event.setYaw(event.getYaw() + (float) ((Math.random() - 0.5) * shake));
        event.setRoll(event.getRoll() + (float) ((Math.random() - 0.5) * shake));
    }

    // ============================================================
    //  TICK LOGIQUE CLIENT
    // ============================================================
    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // One step per tick in the end phase gives the 40-tick effect about two seconds at 20
        // ticks per second.
        if (event.phase != TickEvent.Phase.END) return;

        if (jumpscareTimer > 0) {
            jumpscareTimer--;
        }
    }
}
