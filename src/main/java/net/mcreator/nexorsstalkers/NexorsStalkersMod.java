/*
 * Sets up the mod when the loader constructs this class: the sound and entity registers are
 * attached to the mod event bus, and two message types are registered on a single network channel.
 * The channel is a static field, so it exists as soon as the class loads and before the
 * constructor adds the messages to it.
 */
package net.mcreator.nexorsstalkers;

import net.mcreator.nexorsstalkers.init.NexorsStalkersModEntities;
import net.mcreator.nexorsstalkers.init.NexorsStalkersModSounds;
import net.mcreator.nexorsstalkers.network.JumpscarePacket;
import net.mcreator.nexorsstalkers.network.SacrificeProgressPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("nexors_stalkers")
public class NexorsStalkersMod {
	public static final String MODID = "nexors_stalkers";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both version checks accept only the string "1", so a client and server are matched only when
	 * each side reports that same protocol string.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

	public NexorsStalkersMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		NexorsStalkersModSounds.REGISTRY.register(bus);
		NexorsStalkersModEntities.REGISTRY.register(bus);
		// Each message type takes its own index on the channel (0 and 1 here); the index is what a
		// receiver uses to pick the decoder, so both sides need the same mapping.
		PACKET_HANDLER.registerMessage(0, SacrificeProgressPacket.class, SacrificeProgressPacket::buffer, SacrificeProgressPacket::newMessage, SacrificeProgressPacket::handler);
		PACKET_HANDLER.registerMessage(1, JumpscarePacket.class, JumpscarePacket::buffer, JumpscarePacket::newMessage, JumpscarePacket::handler);
	}
}
