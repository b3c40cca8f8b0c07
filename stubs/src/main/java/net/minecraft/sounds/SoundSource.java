// Stand-in for Minecraft 1.20.1's SoundSource (not the game): the sound categories the mod uses.
package net.minecraft.sounds;

public enum SoundSource {
	HOSTILE, AMBIENT
}
