package net.mcreator.nexorsstalkers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.nexorsstalkers.init.NexorsStalkersModEntities;
import net.mcreator.nexorsstalkers.network.JumpscarePacket;
import net.mcreator.nexorsstalkers.network.SacrificeProgressPacket;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.registries.ForgeRegistries;

class ModLoadTest {
	@Test
	void theHostLoadsTheModWithItsTypesSoundsMessagesCommandAndRenderers() {
		Game game = new Game();
		Map<String, EntityType<?>> types = ForgeRegistries.ENTITY_TYPES.getEntries().entrySet().stream().filter(e -> e.getKey().getNamespace().equals("nexors_stalkers"))
				.collect(Collectors.toMap(e -> e.getKey().getPath(), Map.Entry::getValue));
		assertEquals(Map.of("inversion", "1.1x2.3", "incredible", "0.6x1.8", "sacrifice", "0.6x1.8", "absorbing", "0.6x1.8"),
				types.entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey, e -> e.getValue().getWidth() + "x" + e.getValue().getHeight())));
		types.values().forEach(type -> {
			assertTrue(DefaultAttributes.getSupplier(type).getValue(Attributes.MAX_HEALTH) > 0);
			assertTrue(EntityRenderersEvent.RegisterRenderers.PROVIDERS.containsKey(type), "renderer for " + type);
		});
		assertEquals(16, ForgeRegistries.SOUND_EVENTS.getEntries().keySet().stream().filter(id -> id.getNamespace().equals("nexors_stalkers")).count());
		assertEquals(NexorsStalkersModEntities.SACRIFICE.get(), types.get("sacrifice"));

		// Both messages travel on the mod's channel to the client, and the command answers.
		NexorsStalkersMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(game::player), new SacrificeProgressPacket(2));
		NexorsStalkersMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(game::player), new JumpscarePacket());
		String frame = game.input("wait 1", "frame");
		assertTrue(frame.contains("text \"2/3\""), frame);
		assertTrue(frame.contains("image nexors_stalkers:textures/inversionjumpscare.png"), frame);
		assertTrue(game.input("/nexorsstalkers event ambient_sounds").contains("chat: §a[NexorsStalkers]"));
	}
}
