/*
 * Checks the Incredible stalker's two phases. A harmless watcher arrives on a timer and later an
 * aggressive hunter. It also checks that the camera shakes while a hunter is near, that the
 * watcher vanishes in ink when approached, that a hunter out of reach sounds on a timer and
 * expires, and that a hunter is removed once it kills.
 */
package net.mcreator.nexorsstalkers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.nexorsstalkers.entity.IncredibleEntity;

class IncredibleTest {
	@Test
	void aStalkerComesAt21000TicksAndAnAggressiveOneAt36000() {
		Game game = new Game();
		game.input("wait 20999");
		IncredibleEntity stalker = game.one(IncredibleEntity.class);
		// Phase 1 is the non-aggressive watcher.
		assertEquals(1, stalker.getPersistentData().getInt("IncrediblePhase"));
		assertFalse(stalker.isAggressive());
		// The bounds 24 to 31 leave one block of slack around the 25 to 30 the spawn aims for.
		assertTrue(game.distance(stalker) >= 24 && game.distance(stalker) <= 31, "25-30 blocks away");

		// After 20999 + 15000 = 35999 waited ticks, the watcher has been removed after its 2400
		// ticks and the phase-2 hunter has taken its place.
		assertTrue(game.input("wait 15000").contains("removed nexors_stalkers:incredible"), "the stalker's 2400 ticks end");
		IncredibleEntity hunter = game.one(IncredibleEntity.class);
		assertEquals(2, hunter.getPersistentData().getInt("IncrediblePhase"));
		assertTrue(hunter.isAggressive());
		assertSame(game.player(), hunter.getTarget());
		// Again one block of slack, here around 15 to 20.
		assertTrue(game.distance(hunter) >= 14 && game.distance(hunter) <= 21, "15-20 blocks away");
	}

	@Test
	void theCameraShakesWhileAnAggressiveOneIsNearAndSettlesAfter() {
		Game game = new Game();
		// Nonzero camera offsets in the frame after 40 ticks show the shake is active.
		String frame = game.input("/nexorsstalkers event incredible aggressive", "wait 40", "frame");
		assertFalse(frame.contains("offsets 0.00 0.00 0.00"), frame);
		game.one(IncredibleEntity.class).discard();
		// With the hunter gone, 150 ticks are enough for the offsets to settle back to zero.
		frame = game.input("wait 150", "frame");
		assertTrue(frame.contains("offsets 0.00 0.00 0.00"), frame);
	}

	@Test
	void stalkerLeavesInInkWhenApproachedTheHunterLivesItsTimeAndIsRemovedAfterAKill() {
		Game game = new Game();
		game.input("/nexorsstalkers event incredible stalking");
		IncredibleEntity stalker = game.one(IncredibleEntity.class);
		// Moving the player to 6 blocks from the watcher is close enough to make it leave on the
		// next tick.
		String printed = game.input(Game.move(stalker.getX(), 64, stalker.getZ() - 6), "wait 1");
		assertTrue(printed.contains("particles minecraft:squid_ink x50"), printed);
		assertTrue(printed.contains("sound minecraft:entity.squid.squirt"), printed);
		assertTrue(stalker.isRemoved());

		// Far from the player it can't reach them: its ambient sound every 130 ticks, then its end at 1200.
		game.input("move 0.5 64 600.5", "/nexorsstalkers event incredible aggressive", "move 0.5 64 0.5");
		printed = game.input("wait 1200");
		// One sound every 130 ticks over 1200 ticks plays at ticks 130, 260 and so on through
		// 1170, which is 9 times, since 1300 is past the end.
		assertEquals(9, printed.split("sound minecraft:ambient.cave hostile volume 1.80").length - 1, printed);
		assertTrue(printed.contains("removed nexors_stalkers:incredible"), printed);

		game.input("/nexorsstalkers event incredible");
		IncredibleEntity hunter = game.one(IncredibleEntity.class);
		printed = game.input("wait 400");
		// Within 400 ticks the hunter kills the player, and it is removed straight after.
		assertTrue(printed.contains("death: " + game.player() + " killed by " + hunter), printed);
		assertTrue(hunter.isRemoved());
	}
}
