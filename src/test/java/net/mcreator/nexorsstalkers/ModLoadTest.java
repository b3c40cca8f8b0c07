/*
 * Starts a game and checks what the loader registered: four entity types with their sizes, default
 * attributes and renderers, and 16 sound events that each resolve to an .ogg file. It then sends
 * both message types to the player and reads the effects off the next frame, and checks that the
 * command answers.
 */
package net.mcreator.nexorsstalkers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.nexorsstalkers.init.NexorsStalkersModEntities;
import net.mcreator.nexorsstalkers.init.NexorsStalkersModSounds;
import net.mcreator.nexorsstalkers.network.JumpscarePacket;
import net.mcreator.nexorsstalkers.network.SacrificeProgressPacket;
import net.minecraft.client.main.Main;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

class ModLoadTest {
	@Test
	void theHostLoadsTheModWithItsTypesSoundsMessagesCommandAndRenderers() throws ReflectiveOperationException {
		Game game = new Game();
		// Expected width x height for each type, in the form "0.6x1.8".
		Map<RegistryObject<? extends EntityType<?>>, String> sizes = Map.of(NexorsStalkersModEntities.INVERSION, "1.1x2.3", NexorsStalkersModEntities.INCREDIBLE, "0.6x1.8",
				NexorsStalkersModEntities.SACRIFICE, "0.6x1.8", NexorsStalkersModEntities.ABSORBING, "0.6x1.8");
		sizes.forEach((entry, size) -> {
			EntityType<?> type = entry.get();
			// The register entry and the global entity registry must hand back the very same
			// instance.
			assertSame(type, ForgeRegistries.ENTITY_TYPES.getValue(entry.getId()));
			assertEquals(size, type.getWidth() + "x" + type.getHeight());
			assertTrue(DefaultAttributes.getSupplier(type).getValue(Attributes.MAX_HEALTH) > 0);
			assertTrue(EntityRenderersEvent.RegisterRenderers.PROVIDERS.containsKey(type), "renderer for " + type);
		});
		int sounds = 0;
		// Every public field of the sounds class is read; only those holding a register entry
		// whose value is a SoundEvent are counted.
		for (Field field : NexorsStalkersModSounds.class.getFields()) {
			if (field.get(null) instanceof RegistryObject<?> entry && entry.get() instanceof SoundEvent sound) {
				assertSame(sound, ForgeRegistries.SOUND_EVENTS.getValue(entry.getId()));
				assertTrue(Main.soundFile(sound.getLocation()).endsWith(".ogg"), sound + " resolves through sounds.json");
				sounds++;
			}
		}
		// 16 sounds in all; the ambient pool uses 12 of them.
		assertEquals(16, sounds);

		// Both messages travel on the mod's channel to the client, and the command answers.
		NexorsStalkersMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(game::player), new SacrificeProgressPacket(2));
		NexorsStalkersMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(game::player), new JumpscarePacket());
		// One tick lets the client handle both messages before the frame is drawn.
		String frame = game.input("wait 1", "frame");
		assertTrue(frame.contains("text \"2/3\""), frame);
		assertTrue(frame.contains("image nexors_stalkers:textures/inversionjumpscare.png"), frame);
		assertTrue(game.input("/nexorsstalkers jumpscare inversion").contains("chat: §a[NexorsStalkers]"));
	}
}
