/*
 * Checks the Sacrifice sightings. Looking at one counts a sighting on the player, blinds them and
 * removes it. The third sighting brings a final Sacrifice that hunts only after it is looked at,
 * and timed spawns stop. The HUD shows the count for 100 ticks and then fades. A 20-tick cooldown,
 * a block in the line of sight and a single activation keep the count correct, and the event
 * refuses when no safe spot exists.
 */
package net.mcreator.nexorsstalkers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.nexorsstalkers.entity.SacrificeEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

class SacrificeTest {
	private static int count(Game game) {
		// The sighting count is kept in the player's persistent data, so it stays with the player,
		// not the entity.
		return game.player().getPersistentData().getInt("SacrificeLookCount");
	}

	/** Summons a Sacrifice, looks straight at its middle for one tick, and returns what was printed. */
	private static String summonAndLook(Game game) {
		game.input("/nexorsstalkers event sacrifice");
		// 0.9 is half the 1.8 height, the middle of its body.
		return game.input(Game.face(game.one(SacrificeEntity.class), 0.9), "wait 1");
	}

	@Test
	void threeSightingsBringTheFinalSacrificeThatHuntsOnceLookedAt() {
		Game game = new Game();
		// 21600 ticks brings the first timed spawn.
		game.input("wait 21600");
		SacrificeEntity timed = game.one(SacrificeEntity.class);
		assertTrue(game.distance(timed) >= 5 && game.distance(timed) <= 13, "6-12 blocks away");

		// A block just behind it does not hide it.
		Vec3 middle = timed.position().m_82549_(new Vec3(0, 0.9, 0));
		// The block sits 0.8 beyond the middle, on the line from the player's eyes through it, so
		// it is behind the Sacrifice and not between them.
		BlockPos behind = BlockPos.containing(middle.m_82549_(middle.m_82546_(game.player().m_20299_(1)).m_82541_().m_82490_(0.8)));
		game.input("setblock " + behind.x() + " " + behind.y() + " " + behind.z() + " stone");
		String printed = game.input(Game.face(timed, 0.9), "wait 1");
		assertTrue(printed.contains("effect minecraft:blindness for 60 ticks"), printed);
		assertTrue(timed.isRemoved());
		assertEquals(1, count(game));
		game.input("wait 20");
		summonAndLook(game);
		game.input("wait 20");
		// The third sighting, 20 ticks after the second, clears the cooldown.
		printed = summonAndLook(game);
		assertEquals(3, count(game));
		assertFalse(printed.contains("effect minecraft:blindness"), printed);
		assertTrue(printed.contains("sound nexors_stalkers:background_sound_jump hostile volume 4.00"), printed);
		// Long.MAX_VALUE as the next spawn time means the timed spawn never comes due again.
		assertEquals(Long.MAX_VALUE, game.player().getPersistentData().getLong("SacrificeNextSpawn"));

		SacrificeEntity last = game.one(SacrificeEntity.class);
		assertTrue(last.getPersistentData().getBoolean("SacrificeFinal"));
		// 11 to 21 leaves one block of slack around 12 to 20.
		assertTrue(game.distance(last) >= 11 && game.distance(last) <= 21, "12-20 blocks away");
		// The final one stays passive until it is looked at.
		assertFalse(last.isAggressive());
		printed = game.input(Game.face(last, 0.9), "wait 300");
		assertSame(game.player(), last.getTarget());
		assertTrue(printed.contains("death: " + game.player() + " killed by " + last), printed);
		assertTrue(last.isRemoved());
		// The kill does not change the count, which stays at 3.
		assertEquals(3, count(game));
		// With the final one gone, another takes its place.
		game.input("wait 1");
		assertTrue(game.one(SacrificeEntity.class).getPersistentData().getBoolean("SacrificeFinal"));
	}

	@Test
	void theHudShowsTheCountFor100FramesThenFades() {
		Game game = new Game();
		summonAndLook(game);
		String frame = game.input("wait 99", "frame");
		// 99 ticks in, the leading byte of the colour, its alpha, is still ff.
		assertTrue(frame.contains("text \"1/3\" at (204.0, 188.0) colour ffffffff"), frame);
		assertEquals(1, frame.split("1/3", -1).length - 1, "drawn once a frame, though each HUD overlay posts the event");
		frame = game.input("wait 1", "frame");
		// At tick 100 the fade starts and the alpha drops to f6.
		assertTrue(frame.contains("text \"1/3\" at (204.0, 188.0) colour f6ffffff"), frame);
		frame = game.input("wait 30", "frame");
		// 30 ticks later the fade has finished and the text is gone.
		assertFalse(frame.contains("1/3"), frame);
	}

	@Test
	void cooldownBlockSafeSpotAndOneActivationGuardTheCount() {
		Game game = new Game();
		summonAndLook(game);
		// Within the 20-tick cooldown a second one is not counted.
		summonAndLook(game);
		assertEquals(1, count(game));
		game.input("wait 20");
		// Once the cooldown has passed, the same steady look counts, giving 2 and removing that
		// Sacrifice.
		assertEquals(2, count(game));

		assertTrue(game.all(SacrificeEntity.class).isEmpty());

		// A block between the eye and it stops the count.
		game.input("/nexorsstalkers event sacrifice");
		SacrificeEntity hidden = game.one(SacrificeEntity.class);
		// A stone two blocks from the eyes toward the Sacrifice's feet.
		BlockPos between = BlockPos.containing(game.player().m_20299_(1).m_82549_(hidden.position().m_82546_(game.player().m_20299_(1)).m_82541_().m_82490_(2)));
		// 21 ticks is longer than the 20-tick cooldown, so only the block explains why no sighting
		// is counted.
		game.input("setblock " + between.x() + " " + between.y() + " " + between.z() + " stone", Game.face(hidden, 0.9), "wait 21");
		assertEquals(2, count(game));
		assertFalse(hidden.isRemoved());

		// The final one turns on the player once, and never again.
		game.input("setblock " + between.x() + " " + between.y() + " " + between.z() + " air", "wait 1");
		assertEquals(3, count(game));
		SacrificeEntity last = game.one(SacrificeEntity.class);
		game.input(Game.face(last, 0.9), "wait 1");
		assertTrue(last.isAggressive());
		// Its target and aggression are cleared by hand; five ticks later it has not turned
		// aggressive again, so the activation happens only once.
		last.setTarget(null);
		last.setAggressive(false);
		game.input("wait 5");
		assertFalse(last.isAggressive());

		game.input("move 0.5 200 0.5");
		// With the player at y 200, the event finds no safe spot to place a Sacrifice and answers
		// with a red error in chat.
		assertTrue(game.input("/nexorsstalkers event sacrifice").contains("chat (red): §cНе удалось найти безопасное место для Sacrifice."));
	}
}
