/*
 * Draws the entity as one textured quad that turns with the camera, on top of what the parent
 * renderer has already drawn. Each call picks a texture from the entity's state. It then sets up
 * the pose inside a bracketed poseStack entry and writes four vertices into a buffer taken from
 * bufferSource. While entity.m_5912_() is true, the texture cycles through four numbered sprite
 * frames driven by entity.f_19797_; otherwise one still image is used.
 */
package net.mcreator.nexorsstalkers.client.renderer.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.nexorsstalkers.entity.IncredibleEntity;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import org.joml.Matrix4f;

public class IncredibleBillboardLayer<T extends IncredibleEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {
    public IncredibleBillboardLayer(RenderLayerParent<T, M> parentRenderer) {
        super(parentRenderer);
    }

    @Override
    public void m_6494_(
        PoseStack poseStack,
        MultiBufferSource bufferSource,
        int packedLight,
        T entity,
        float limbSwing,
        float limbSwingAmount,
        float partialTicks,
        float ageInTicks,
        float netHeadYaw,
        float headPitch
    ) {
        ResourceLocation currentTexture;
        
        if (entity.m_5912_()) {
            // Use animation frames based on the global age timer
            int frameTime = 2; // Higher value = slower animation
            // Integer division holds each frame for frameTime ticks and the modulo wraps the
            // index, so the cycle repeats every 8 ticks; for example f_19797_ = 7 gives 7 / 2 = 3,
            // 3 % 4 = 3, frame 5, and f_19797_ = 8 gives 4 % 4 = 0, frame 2.
            int frame = 2 + (entity.f_19797_ / frameTime) % 4; // Cycle through frames 2-5
            // The frame number is spliced into the file name, so sprite textures numbered 2
            // through 5 must exist under the nexors_stalkers namespace.
            currentTexture = new ResourceLocation("nexors_stalkers", "textures/incredible_sprite" + frame + ".png");
        } else {
            // Normal texture
            currentTexture = new ResourceLocation("nexors_stalkers", "textures/incredible.png");
        }
        
        // Every transform below sits between this call and the closing poseStack.m_85849_(), so
        // the two must stay paired.
        poseStack.m_85836_();
        poseStack.m_85837_(0.0D, 1.501D, 0.0D);
        poseStack.m_85841_(-1F, -1F, 1F);

        float bodyYaw = Mth.m_14189_(partialTicks, entity.f_20884_, entity.f_20883_);
        // The body yaw blended by partialTicks is offset by 180 degrees, and the camera rotation
        // that follows is applied in this already-turned frame.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(bodyYaw - 180.0F));

        Camera camera = Minecraft.m_91087_().f_91063_.m_109153_();
        poseStack.m_252781_(camera.m_253121_());

        float scale = 3.5F;
        // With scale 3.5 the quad spans 2 × 0.85 × 3.5 = 5.95 units wide and 2 × 3.5 = 7 units
        // tall.
        poseStack.m_85841_(scale, scale, scale);

        float halfWidth = 0.85F;
        float yMin = 0.0F;
        float yMax = 2.0F;

        VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(currentTexture));
        Matrix4f matrix = poseStack.m_85850_().m_252922_();

        // The corners go bottom-left, bottom-right, top-right, top-left, and all share the same
        // colour, overlay, packedLight and normal; v = 1 on yMin and v = 0 on yMax put the
        // texture's top row on the yMax edge.
        vertexConsumer.m_252986_(matrix, -halfWidth, yMin, 0.0F)
            .m_6122_(255, 255, 255, 255)
            .m_7421_(0.0F, 1.0F)
            .m_86008_(OverlayTexture.f_118083_)
            .m_85969_(packedLight)
            .m_5601_(0.0F, 0.0F, 1.0F)
            .m_5752_();

        vertexConsumer.m_252986_(matrix, halfWidth, yMin, 0.0F)
            .m_6122_(255, 255, 255, 255)
            .m_7421_(1.0F, 1.0F)
            .m_86008_(OverlayTexture.f_118083_)
            .m_85969_(packedLight)
            .m_5601_(0.0F, 0.0F, 1.0F)
            .m_5752_();

        vertexConsumer.m_252986_(matrix, halfWidth, yMax, 0.0F)
            .m_6122_(255, 255, 255, 255)
            .m_7421_(1.0F, 0.0F)
            .m_86008_(OverlayTexture.f_118083_)
            .m_85969_(packedLight)
            .m_5601_(0.0F, 0.0F, 1.0F)
            .m_5752_();

        vertexConsumer.m_252986_(matrix, -halfWidth, yMax, 0.0F)
            .m_6122_(255, 255, 255, 255)
            .m_7421_(0.0F, 0.0F)
            .m_86008_(OverlayTexture.f_118083_)
            .m_85969_(packedLight)
            .m_5601_(0.0F, 0.0F, 1.0F)
            .m_5752_();

        poseStack.m_85849_();
    }
}
