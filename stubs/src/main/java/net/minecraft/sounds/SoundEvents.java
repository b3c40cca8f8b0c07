// Stand-in for Minecraft 1.20.1's SoundEvents (not the game): the vanilla sounds the mod plays. f_11850_ is known only by that name.
package net.minecraft.sounds;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	public static final SoundEvent SQUID_SQUIRT = new SoundEvent(new ResourceLocation("minecraft", "entity.squid.squirt"));
	public static final SoundEvent f_11850_ = new SoundEvent(new ResourceLocation("minecraft", "f_11850_"));
	/** A holder in the game; here a supplier of the same sound. */
	public static final Supplier<SoundEvent> AMBIENT_CAVE = () -> new SoundEvent(new ResourceLocation("minecraft", "ambient.cave"));
}
