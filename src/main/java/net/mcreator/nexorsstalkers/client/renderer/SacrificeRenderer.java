/*
 * Draws a SacrificeEntity as a 10 by 10 block camera-facing square whose texture steps through
 * sacrifice_1 to sacrifice_5, changing every FRAME_TIME ticks. It takes its rotation straight from
 * the game renderer's camera rather than from the f_114476_ field. Unlike the other billboard
 * renderers here, it applies no extra half turn.
 */
package net.mcreator.nexorsstalkers.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.nexorsstalkers.entity.SacrificeEntity;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import org.joml.Matrix4f;

public class SacrificeRenderer extends EntityRenderer<SacrificeEntity> {

    private static final int FRAME_TIME = 2;

    private static final float WIDTH = 10f;
    private static final float HEIGHT = 10f;

    public SacrificeRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.f_114477_ = 0f;
    }

    @Override
    public void m_7392_(SacrificeEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {

        poseStack.m_85836_();

        // Division runs before the modulo, giving 1 to 5; for example, f_19797_ 7 gives 7 / 2 = 3,
        // then 3 % 5 = 3, plus 1, which selects sacrifice_4.png. The five images at two ticks each
        // repeat every 10 ticks.
        int frame = (entity.f_19797_ / FRAME_TIME % 5) + 1;

        // A new ResourceLocation is built from the frame number on every render call.
        ResourceLocation texture =
                new ResourceLocation("nexors_stalkers", "textures/entities/sacrifice_" + frame + ".png");

        Camera camera = Minecraft.m_91087_().f_91063_.m_109153_();
        poseStack.m_252781_(camera.m_253121_());

        // Shifting up by half the height moves the quad from y -5..5 to 0..10, so it stands on the
        // entity's position.
        poseStack.m_85837_(0.0, HEIGHT / 2.0, 0.0);

        VertexConsumer consumer = buffer.m_6299_(RenderType.m_110458_(texture));

        Matrix4f matrix = poseStack.m_85850_().m_252922_();

        // The corners run bottom-left, bottom-right, top-right, top-left, with v = 1 along the
        // bottom so the image is upright. All four use opaque white, the no-overlay value, the
        // given light and the normal (0, 0, 1).
        consumer.m_252986_(matrix, -WIDTH/2, -HEIGHT/2, 0)
                .m_6122_(255,255,255,255)
                .m_7421_(0,1)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(packedLight)
                .m_5601_(0,0,1)
                .m_5752_();

        consumer.m_252986_(matrix, WIDTH/2, -HEIGHT/2, 0)
                .m_6122_(255,255,255,255)
                .m_7421_(1,1)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(packedLight)
                .m_5601_(0,0,1)
                .m_5752_();

        consumer.m_252986_(matrix, WIDTH/2, HEIGHT/2, 0)
                .m_6122_(255,255,255,255)
                .m_7421_(1,0)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(packedLight)
                .m_5601_(0,0,1)
                .m_5752_();

        consumer.m_252986_(matrix, -WIDTH/2, HEIGHT/2, 0)
                .m_6122_(255,255,255,255)
                .m_7421_(0,0)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(packedLight)
                .m_5601_(0,0,1)
                .m_5752_();

        poseStack.m_85849_();
    }

    @Override
    public ResourceLocation m_5478_(SacrificeEntity entity) {
        // Always returns the first image, whatever frame the render is showing.
        return new ResourceLocation("nexors_stalkers", "textures/entities/sacrifice_1.png");
    }
}
