/*
 * Carries one int progress value in a network message: buffer writes it as an int and the buffer
 * constructor reads it back in the same order. handler hands the value to
 * SacrificeProgressClient.setProgress on the receiving side.
 */
package net.mcreator.nexorsstalkers.network;

import java.util.function.Supplier;

import net.mcreator.nexorsstalkers.client.SacrificeProgressClient;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class SacrificeProgressPacket {
	private final int progress;

	public SacrificeProgressPacket(int progress) {
		this.progress = progress;
	}

	public SacrificeProgressPacket(FriendlyByteBuf buffer) {
		this.progress = buffer.readInt();
	}

	public static void buffer(SacrificeProgressPacket message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.progress);
	}

	public static void handler(SacrificeProgressPacket message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The update is queued onto the main thread rather than run on the network thread, and the
		// packet is marked handled at once.
		context.enqueueWork(() -> {
			SacrificeProgressClient.setProgress(message.progress);
		});
		context.setPacketHandled(true);
	}

	public static SacrificeProgressPacket newMessage(FriendlyByteBuf buffer) {
		return new SacrificeProgressPacket(buffer);
	}
}
