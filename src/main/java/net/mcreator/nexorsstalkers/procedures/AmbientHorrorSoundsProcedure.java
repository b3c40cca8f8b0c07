/*
 * Plays a random horror sound at a player's position, picked from a fixed pool of twelve
 * registered sound events.
 */
package net.mcreator.nexorsstalkers.procedures;

import java.util.List;

import net.mcreator.nexorsstalkers.init.NexorsStalkersModSounds;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.RegistryObject;

public class AmbientHorrorSoundsProcedure {
	/**
	 * The list holds register entries rather than sounds, and each is resolved with get() at play
	 * time. Each entry has an equal 1-in-12 chance.
	 */
	private static final List<RegistryObject<SoundEvent>> SOUNDS = List.of(NexorsStalkersModSounds.HORRORSOUND, NexorsStalkersModSounds.HORRORSOUND2, NexorsStalkersModSounds.HORRORSOUND3,
			NexorsStalkersModSounds.HORRORSOUND4, NexorsStalkersModSounds.HORRORSOUND5, NexorsStalkersModSounds.HORRORSOUND6, NexorsStalkersModSounds.HORRORSOUND7, NexorsStalkersModSounds.HORRORSOUND8,
			NexorsStalkersModSounds.HORRORSOUND9, NexorsStalkersModSounds.HORRORSOUND10, NexorsStalkersModSounds.DOOR, NexorsStalkersModSounds.WINDOW);

	/**
	 * Plays one of the horror sounds, chosen at random, where the player stands.
	 */
	public static void triggerSoundForPlayer(ServerLevel level, Player player) {
		// nextInt(12) returns 0 to 11, so every index in the list is reachable and none is out of
		// range.
		SoundEvent sound = SOUNDS.get(level.getRandom().nextInt(SOUNDS.size())).get();
		// With a null player argument, the sound goes to every nearby listener, including the
		// player it is centred on. Volume and pitch of 1.0 show up as "volume 1.00 pitch 1.00" in
		// the command test.
		level.playSound(null, player.getX(), player.getY(), player.getZ(), sound, SoundSource.AMBIENT, 1.0f, 1.0f);
	}
}
