/*
 * Draws an InversionEntity as a 10 by 10 block textured square, turned by the camera rotation and
 * a half turn about Y, and then passes control to the base renderer. drawVertex writes one corner
 * with its position, texture coordinate, overlay, light and an upward normal.
 */
package net.mcreator.nexorsstalkers.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.nexorsstalkers.entity.InversionEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

public class InversionRenderer extends EntityRenderer<InversionEntity> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("nexors_stalkers", "textures/entities/inversion.png");

    public InversionRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public void m_7392_(InversionEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.m_85836_();

        // Разворачиваем модель в сторону камеры
        poseStack.m_252781_(this.f_114476_.m_253208_());
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));

        float width = 10.0F;  // размер квадрата
        float height = 10.0F;

        // Сдвиг модели вверх на половину высоты
        poseStack.m_85837_(0.0D, height / 2.0D, 0.0D);

        // Получаем матрицы
        PoseStack.Pose last = poseStack.m_85850_();
        Matrix4f pose = last.m_252922_();
        Matrix3f normal = last.m_252943_();

        // Берем VertexConsumer
        VertexConsumer consumer = buffer.m_6299_(RenderType.m_110458_(TEXTURE));

        // Рисуем квадрат
        drawVertex(consumer, pose, normal, -width / 2, -height / 2, 0.0F, 0, 1, packedLight);
        drawVertex(consumer, pose, normal, width / 2, -height / 2, 0.0F, 1, 1, packedLight);
        drawVertex(consumer, pose, normal, width / 2, height / 2, 0.0F, 1, 0, packedLight);
        drawVertex(consumer, pose, normal, -width / 2, height / 2, 0.0F, 0, 0, packedLight);

        poseStack.m_85849_();

        // This comes after the pop, so the base renderer works in the entity's unrotated pose
        // rather than the billboard's.
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    /**
     * Every corner gets the same opaque white color, the no-overlay value and the caller's light,
     * and the normal (0, 1, 0) is passed through the pose's normal matrix.
     */
    private static void drawVertex(VertexConsumer consumer, Matrix4f pose, Matrix3f normal, float x, float y, float z, float u, float v, int light) {
        consumer.m_252986_(pose, x, y, z)
                .m_6122_(255, 255, 255, 255)
                .m_7421_(u, v)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(light)
                .m_252939_(normal, 0.0F, 1.0F, 0.0F)
                .m_5752_();
    }

    @Override
    public ResourceLocation m_5478_(InversionEntity entity) {
        return TEXTURE;
    }
}
