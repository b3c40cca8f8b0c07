/*
 * Binds each of the four entity types to its renderer constructor when the client fires the
 * renderer registration event; the Dist.CLIENT value keeps this subscriber off dedicated servers.
 * The registry objects from NexorsStalkersModEntities are resolved with get() at that point, so
 * the types must already be registered.
 */
package net.mcreator.nexorsstalkers.init;

import net.mcreator.nexorsstalkers.client.renderer.AbsorbingRenderer;
import net.mcreator.nexorsstalkers.client.renderer.IncredibleRenderer;
import net.mcreator.nexorsstalkers.client.renderer.InversionRenderer;
import net.mcreator.nexorsstalkers.client.renderer.SacrificeRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class NexorsStalkersModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each line pairs a type with the renderer of the same name, so a new entity type needs
		// its own line here too.
		event.registerEntityRenderer(NexorsStalkersModEntities.INVERSION.get(), InversionRenderer::new);
		event.registerEntityRenderer(NexorsStalkersModEntities.INCREDIBLE.get(), IncredibleRenderer::new);
		event.registerEntityRenderer(NexorsStalkersModEntities.SACRIFICE.get(), SacrificeRenderer::new);
		event.registerEntityRenderer(NexorsStalkersModEntities.ABSORBING.get(), AbsorbingRenderer::new);
	}
}
