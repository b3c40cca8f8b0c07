/*
 * Shows an "n/3" counter centered 52 pixels above the bottom of the screen after setProgress is
 * called. It holds at full opacity for DISPLAY_TIME rendered frames, then fades out and clears.
 * The two methods share the static progress, displayTicks and alpha fields.
 */
package net.mcreator.nexorsstalkers.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "nexors_stalkers", value = Dist.CLIENT)
public class SacrificeProgressClient {

    private static int progress = 0;
    private static int displayTicks = 0;

    private static final int DISPLAY_TIME = 100; // 5 sec
    private static float alpha = 0f;

    public static void setProgress(int value) {

        // Input is clamped to 0..3, and a value of 0 hides the counter because renderHud returns
        // early.
        if (value < 0) value = 0;
        if (value > 3) value = 3;

        progress = value;

        // Each call restarts the hold and restores full opacity, even in the middle of a fade.
        displayTicks = DISPLAY_TIME;
        alpha = 1f;
    }

    @SubscribeEvent
    public static void renderHud(RenderGuiOverlayEvent.Post event) {

        // The event comes after each HUD overlay; the counter is drawn, and counted down, once a frame, after the hotbar.
        if (event.getOverlay() != VanillaGuiOverlay.HOTBAR.type()) return;

        Minecraft minecraft = Minecraft.m_91087_();

        if (minecraft.f_91074_ == null) return;
        if (progress <= 0) return;

        if (displayTicks > 0) {

            displayTicks--;

        } else {

            // At 0.035 per frame the fade from 1 reaches zero on the 29th frame, after which
            // progress resets to 0 and drawing stops.
            alpha -= 0.035F;

            if (alpha <= 0f) {

                alpha = 0f;
                progress = 0;

                return;
            }
        }

        GuiGraphics gui = event.getGuiGraphics();

        int screenWidth = minecraft.m_91268_().m_85445_();
        int screenHeight = minecraft.m_91268_().m_85446_();

        String text = progress + "/3";

        int textWidth = minecraft.f_91062_.m_92895_(text);

        int x = screenWidth / 2 - textWidth / 2;
        int y = screenHeight - 52;

        int a = (int) (alpha * 255F);

        if (a <= 0) return;

        // Alpha goes in the top byte over white; for example, alpha 0.5 gives a = 127 and the
        // color 0x7FFFFFFF.
        int color = (a << 24) | 0xFFFFFF;

        gui.m_280614_(
                minecraft.f_91062_,
                Component.m_237113_(text),
                x,
                y,
                color,
                true
        );
    }
}
