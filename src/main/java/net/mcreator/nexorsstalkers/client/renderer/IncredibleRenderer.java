/*
 * Renders an IncredibleEntity with a humanoid model and a 0.5 shadow radius. An armor layer, built
 * from separate inner and outer humanoid models, is added first, and an IncredibleBillboardLayer
 * is added after it. The base texture is a fixed path, built anew on each call.
 */
package net.mcreator.nexorsstalkers.client.renderer;

import net.mcreator.nexorsstalkers.client.renderer.layers.IncredibleBillboardLayer;
import net.mcreator.nexorsstalkers.entity.IncredibleEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class IncredibleRenderer extends HumanoidMobRenderer<IncredibleEntity, HumanoidModel<IncredibleEntity>> {

    public IncredibleRenderer(EntityRendererProvider.Context context) {
        super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);

        // Armor layer
        this.m_115326_(new HumanoidArmorLayer<>(
                this,
                new HumanoidModel<>(context.m_174023_(ModelLayers.f_171164_)),
                new HumanoidModel<>(context.m_174023_(ModelLayers.f_171165_)),
                context.m_266367_()
        ));

        // Billboard layer
        this.m_115326_(new IncredibleBillboardLayer<>(this));
    }

    @Override
    public ResourceLocation m_5478_(IncredibleEntity entity) {
        // Every entity gets the same path, and none of its state is read.
        return new ResourceLocation("nexors_stalkers", "textures/entities/null.png");
    }
}
