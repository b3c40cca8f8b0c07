/*
 * Checks the /nexorsstalkers command tree. The ambient_sounds event plays one of the mod's sounds
 * at the player and confirms in chat. Sources below permission level 2, and sources without a
 * player, are refused on every branch. A bare incredible event gives a phase-2 hunter that already
 * targets the player.
 */
package net.mcreator.nexorsstalkers;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.nexorsstalkers.entity.IncredibleEntity;
import net.minecraft.client.main.Main;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;

class CommandTest {
	@Test
	void ambientSoundsPlayOneOfTheModsHorrorSoundsAtThePlayer() {
		Game game = new Game();
		String printed = game.input("/nexorsstalkers event ambient_sounds");
		// (?s) lets the pattern span the newline before the chat line. The sound name may be any
		// horrorsound number, door or window, and must resolve to an .ogg file under the mod's
		// assets.
		assertTrue(printed.matches("(?s)sound nexors_stalkers:(horrorsound\\d*|door|window) ambient volume 1.00 pitch 1.00 at \\(0.50, 64.00, 0.50\\) -> "
				+ "assets/nexors_stalkers/sounds/(horrorsound\\d*|door|window).ogg\nchat: §a\\[NexorsStalkers\\].*"), printed);
	}

	@Test
	void theTreeIsForLevelTwoPlayersAndABareIncredibleIsAggressive() {
		Game game = new Game();
		Commands commands = Main.getServer().getCommands();
		// A player at permission level 1, one below what the tree needs.
		CommandSourceStack levelOne = new CommandSourceStack(game.player(), game.level(), 1);
		// A level-4 source with no entity behind it, so it passes the permission check but has no
		// player.
		CommandSourceStack server = new CommandSourceStack(null, game.level(), 4);
		for (String branch : List.of("event inversion", "event incredible", "event incredible stalking", "event incredible aggressive", "event ambient_sounds", "event sacrifice",
				"event absorbing", "jumpscare inversion")) {
			int[] results = new int[2];
			String printed = game.during(() -> {
				results[0] = commands.performPrefixedCommand(levelOne, "/nexorsstalkers " + branch);
				results[1] = commands.performPrefixedCommand(server, "/nexorsstalkers " + branch);
			});
			// For each branch, the level-1 player sees the command as unknown, and the level-4
			// source reaches the command but gets the player-only error.
			assertEquals("chat (red): Unknown or incomplete command\nchat (red): §cЭта команда доступна только игроку!\n", printed, branch);
			// Both refusals return 0, compared against a fresh two-slot array of zeros.
			assertArrayEquals(new int[2], results, branch);
		}

		game.input("/nexorsstalkers event incredible");
		IncredibleEntity incredible = game.one(IncredibleEntity.class);
		// Without a stalking or aggressive argument, the event gives phase 2, the aggressive kind.
		assertEquals(2, incredible.getPersistentData().getInt("IncrediblePhase"));
		assertSame(game.player(), incredible.getTarget());
	}
}
