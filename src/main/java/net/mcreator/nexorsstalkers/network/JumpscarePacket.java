/*
 * A message with no payload that tells the receiving side to play the Inversion jumpscare.
 * Encoding writes nothing and decoding reads nothing, so the message's arrival is the whole
 * signal.
 */
package net.mcreator.nexorsstalkers.network;

import java.util.function.Supplier;

import net.mcreator.nexorsstalkers.procedures.InversionJumpscareClient;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class JumpscarePacket {
	public JumpscarePacket() {
	}

	/**
	 * Decoding constructor: the message carries no payload.
	 */
	public JumpscarePacket(FriendlyByteBuf buffer) {
	}

	/**
	 * Writes nothing; this must stay in step with the decoding constructor, which reads nothing.
	 */
	public static void buffer(JumpscarePacket message, FriendlyByteBuf buffer) {
	}

	public static void handler(JumpscarePacket message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The trigger is queued onto the receiving side's main thread instead of running on the
		// network thread that delivered the message.
		context.enqueueWork(InversionJumpscareClient::trigger);
		context.setPacketHandled(true);
	}

	public static JumpscarePacket newMessage(FriendlyByteBuf buffer) {
		return new JumpscarePacket(buffer);
	}
}
