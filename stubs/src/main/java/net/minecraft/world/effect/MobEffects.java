// Stand-in for Minecraft 1.20.1's MobEffects (not the game): the effect the mod gives.
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect f_19610_ = new MobEffect("minecraft:blindness");
}
