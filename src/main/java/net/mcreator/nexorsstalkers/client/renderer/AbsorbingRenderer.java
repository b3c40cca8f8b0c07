/*
 * Draws an AbsorbingEntity as a camera-facing square, 5 blocks on a side, whose texture cycles
 * through four images and moves to the next one every FRAME_TIME ticks. The quad stands on the
 * entity's position, spanning y 0 to 1 before the scale, and is lit with the packed light that is
 * passed in.
 */
package net.mcreator.nexorsstalkers.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.nexorsstalkers.entity.AbsorbingEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class AbsorbingRenderer extends EntityRenderer<AbsorbingEntity> {

    private static final ResourceLocation[] TEXTURES = {
            new ResourceLocation("nexors_stalkers", "textures/entities/absorbing_1.png"),
            new ResourceLocation("nexors_stalkers", "textures/entities/absorbing_2.png"),
            new ResourceLocation("nexors_stalkers", "textures/entities/absorbing_3.png"),
            new ResourceLocation("nexors_stalkers", "textures/entities/absorbing_4.png")
    };

    private static final int FRAME_TIME = 2; // скорость анимации
    private static final float SIZE = 5.0F;

    public AbsorbingRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.f_114477_ = 0f; // убираем тень
    }

    @Override
    public void m_7392_(AbsorbingEntity entity, float entityYaw, float partialTick, PoseStack poseStack,
                        MultiBufferSource buffer, int packedLight) {
        // Paired with m_85849_ at the end, so the rotation and scale apply only to this quad.
        poseStack.m_85836_();

        // Billboard: повернуть модель к камере
        poseStack.m_252781_(this.f_114476_.m_253208_());
        // The half turn about the Y axis comes after the camera rotation; without it the viewer
        // would see the quad from the opposite side.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));

        // Масштаб
        poseStack.m_85841_(SIZE, SIZE, SIZE);

        // Анимация по текстурам
        int frame = (int)((entity.f_19797_ + partialTick) / FRAME_TIME) % TEXTURES.length;
        ResourceLocation texture = TEXTURES[frame];

        VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110473_(texture));

        PoseStack.Pose pose = poseStack.m_85850_();

        float half = 0.5f;
        // The corners run bottom-left, bottom-right, top-right, top-left. The bottom ones use v =
        // 1 and the top ones v = 0, so the image's top row lands at the top of the quad.
        vertexConsumer.m_252986_(pose.m_252922_(), -half, 0.0F, 0.0F)
                .m_6122_(255, 255, 255, 255)
                .m_7421_(0.0F, 1.0F)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(packedLight)
                .m_252939_(pose.m_252943_(), 0.0F, 0.0F, 1.0F)
                .m_5752_();
        vertexConsumer.m_252986_(pose.m_252922_(), half, 0.0F, 0.0F)
                .m_6122_(255, 255, 255, 255)
                .m_7421_(1.0F, 1.0F)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(packedLight)
                .m_252939_(pose.m_252943_(), 0.0F, 0.0F, 1.0F)
                .m_5752_();
        vertexConsumer.m_252986_(pose.m_252922_(), half, 1.0F, 0.0F)
                .m_6122_(255, 255, 255, 255)
                .m_7421_(1.0F, 0.0F)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(packedLight)
                .m_252939_(pose.m_252943_(), 0.0F, 0.0F, 1.0F)
                .m_5752_();
        vertexConsumer.m_252986_(pose.m_252922_(), -half, 1.0F, 0.0F)
                .m_6122_(255, 255, 255, 255)
                .m_7421_(0.0F, 0.0F)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(packedLight)
                .m_252939_(pose.m_252943_(), 0.0F, 0.0F, 1.0F)
                .m_5752_();

        poseStack.m_85849_();
    }

    @Override
    public ResourceLocation m_5478_(AbsorbingEntity entity) {
        // Uses whole ticks only, so it names the same image the render shows at partial tick 0.
        int frame = (entity.f_19797_ / FRAME_TIME) % TEXTURES.length;
        return TEXTURES[frame];
    }
}
