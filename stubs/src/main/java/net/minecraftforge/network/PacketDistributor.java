// Stand-in for Forge 47's PacketDistributor (not Forge): whom a message goes to.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();

	/** The one client plays every player here, so a target needs no more than its kind. */
	public PacketTarget with(Supplier<T> target) {
		return new PacketTarget();
	}

	public record PacketTarget() {
	}
}
