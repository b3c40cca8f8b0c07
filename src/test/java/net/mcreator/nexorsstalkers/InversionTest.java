/*
 * Checks the Inversion. It spawns on a timer near the edge of the player's view and records the
 * player it watches. Forty ticks of unbroken gaze set off the jumpscare and restart the schedule.
 * The jumpscare command gives a 40-tick overlay and camera shake. A block in the line of sight
 * resets the gaze, and a due spawn is skipped while another Inversion stands within 50 blocks.
 */
package net.mcreator.nexorsstalkers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.nexorsstalkers.entity.InversionEntity;
import net.minecraft.core.BlockPos;

class InversionTest {
	@Test
	void theTimedInversionWatchedFor40TicksGivesTheJumpscare() {
		Game game = new Game();
		assertTrue(game.all(InversionEntity.class).isEmpty());
		// 28801 ticks is one more than the 28800-tick spawn interval checked below.
		game.input("wait 28801");
		InversionEntity inversion = game.one(InversionEntity.class);
		// The Inversion stores the UUID of the player it watches under "TargetPlayer".
		assertEquals(game.player().getUUID(), inversion.getPersistentData().m_128342_("TargetPlayer"));
		assertTrue(game.distance(inversion) >= 7 && game.distance(inversion) <= 15, "at the edge of the view, 8-14 blocks away");

		// Low on its body: the look runs on into the ground behind it, which must not reset the gaze.
		String printed = game.input(Game.face(inversion, 0.3), "wait 41", "frame");
		assertTrue(printed.contains("effect minecraft:blindness for 60 ticks to minecraft:player"), printed);
		assertTrue(printed.contains("sound nexors_stalkers:inversionjumpscare hostile volume 4.00"), printed);
		assertTrue(printed.contains("particles minecraft:f_235898_ x50"), printed);
		assertTrue(printed.contains("removed nexors_stalkers:inversion"), printed);
		assertTrue(printed.contains("frame: image nexors_stalkers:textures/inversionjumpscare.png"), printed);
		// The next spawn is set to the current game time plus 28800.
		assertEquals(game.level().getGameTime() + 28800, game.player().getPersistentData().getLong("InversionNextSpawn"));
	}

	@Test
	void theJumpscareCommandShowsTheOverlayAndShakesTheCameraFor40Ticks() {
		Game game = new Game();
		String frame = game.input("/nexorsstalkers jumpscare inversion", "wait 1", "frame");
		assertTrue(frame.contains("chat: §a[NexorsStalkers]"), frame);
		// 30 px beyond each edge of the 427 x 240 screen; alpha 39/40 after one tick.
		assertTrue(frame.contains("size 487 x 300 colour 1.000 1.000 1.000 0.975"), frame);
		// Splitting with limit -1 keeps trailing pieces, so pieces minus one counts every
		// occurrence.
		assertEquals(1, frame.split("inversionjumpscare.png", -1).length - 1, "one image a frame, though each HUD overlay posts the event");
		assertFalse(frame.contains("offsets 0.00 0.00 0.00"), frame);
		frame = game.input("wait 40", "frame");
		// 40 ticks after the first frame, the overlay is gone and the shake has stopped.
		assertFalse(frame.contains("inversionjumpscare.png"), frame);
		assertTrue(frame.contains("offsets 0.00 0.00 0.00"), frame);
	}

	@Test
	void aBlockBetweenResetsTheGazeAndNoSecondInversionSpawnsNearOne() {
		Game game = new Game();
		game.input("/nexorsstalkers event inversion");
		InversionEntity inversion = game.one(InversionEntity.class);
		// Looking at eye height (1.62) for 30 ticks starts the gaze timer without reaching 40.
		game.input(Game.face(inversion, 1.62), "wait 30");
		assertTrue(inversion.getPersistentData().getLong("LookStartTime") > 0);
		// A stone block two blocks along the look.
		BlockPos between = BlockPos.containing(game.player().m_20299_(1).m_82549_(game.player().m_20154_().m_82490_(2)));
		game.input("setblock " + between.x() + " " + between.y() + " " + between.z() + " stone");
		String printed = game.input("wait 1");
		// A single tick with the view blocked clears the stored gaze start back to 0.
		assertEquals(0, inversion.getPersistentData().getLong("LookStartTime"), printed);
		// Without the reset, the first 30 ticks plus these 60 would long pass 40, so no jumpscare
		// in 60 ticks shows the gaze timer really restarted.
		assertFalse(game.input("wait 60").contains("inversionjumpscare"));

		// The schedule comes due while this one stands within 50 blocks: no second one.
		game.input("wait 28801");
		assertEquals(1, game.all(InversionEntity.class).size());
	}
}
