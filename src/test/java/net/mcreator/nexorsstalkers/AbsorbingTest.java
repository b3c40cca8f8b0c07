/*
 * Drives a fresh game through typed input lines and checks the Absorbing stalker from end to end.
 * It arrives on a timer at 6 to 12 blocks, keeps one heading while fleeing a torch, and settles in
 * an unlit spot. It targets and kills the player in the dark, is removed after the kill, and is
 * removed again after 2400 ticks when left idle.
 */
package net.mcreator.nexorsstalkers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import net.mcreator.nexorsstalkers.entity.AbsorbingEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.phys.Vec3;

class AbsorbingTest {
	@Test
	void anAbsorbingComesEvery72000Ticks6To12BlocksAway() {
		Game game = new Game();
		String printed = game.input("wait 72000");
		// The three groups capture the printed x, y and z of the spawn.
		Matcher added = Pattern.compile("added nexors_stalkers:absorbing #\\d+ at \\((\\S+), (\\S+), (\\S+)\\)").matcher(printed);
		assertTrue(added.find(), printed);
		// The player starts at (0.5, 64, 0.5), so this is the horizontal distance from the player.
		// For example, a spawn at (8.5, 64, 6.5) gives hypot(8, 6) = 10, which is within range.
		double distance = Math.hypot(Double.parseDouble(added.group(1)) - 0.5, Double.parseDouble(added.group(3)) - 0.5);
		assertTrue(distance >= 6 && distance <= 12, "6-12 blocks away: " + distance);
		assertEquals("64.00", added.group(2));
	}

	@Test
	void itFleesLightHuntsInTheDarkKillsAndLivesItsTime() {
		Game game = new Game();
		game.input("/nexorsstalkers event absorbing");
		AbsorbingEntity absorbing = game.one(AbsorbingEntity.class);
		BlockPos torch = absorbing.blockPosition();
		// The torch goes into the entity's own block, so it stands in light on the very next tick.
		game.input("setblock " + torch.x() + " " + torch.y() + " " + torch.z() + " torch", "wait 1");
		assertNull(absorbing.getTarget(), "no target while it stands in the light");
		// It keeps to one escape, not a new spot each tick.
		Vec3 start = absorbing.position();
		game.input("wait 1");
		Vec3 first = absorbing.position().m_82546_(start);
		game.input("wait 1");
		Vec3 second = absorbing.position().m_82546_(start).m_82546_(first);
		// Each step is measured from where the entity stood before it, so matching headings across
		// two ticks within 1e-9 show it kept one escape direction.
		assertEquals(1, first.m_82541_().m_82526_(second.m_82541_()), 1e-9, "the same heading: " + first + " then " + second);
		// With the player away, it walks off to an unlit spot and stays there.
		game.input("move 0.5 64 300.5", "wait 200");
		assertEquals(0, game.level().getBrightness(LightLayer.BLOCK, absorbing.blockPosition()), "unlit at " + absorbing.position());

		// Putting the player 5 blocks east and removing the torch means one tick is enough for it
		// to take the player as its target.
		game.input(Game.move(absorbing.getX() + 5, 64, absorbing.getZ()), "setblock " + torch.x() + " " + torch.y() + " " + torch.z() + " air", "wait 1");
		assertSame(game.player(), absorbing.getTarget());
		String printed = game.input("wait 400");
		assertTrue(printed.contains("death: " + game.player() + " killed by " + absorbing), printed);
		assertTrue(absorbing.isRemoved());

		// With no player within 32 blocks it stands, and goes when its 2400 ticks are up.
		game.input("/nexorsstalkers event absorbing", "move 0.5 64 100.5");
		AbsorbingEntity idle = game.one(AbsorbingEntity.class);
		// It is still alive after 2399 ticks and removed on tick 2400, which pins its lifetime to
		// exactly 2400 ticks.
		game.input("wait 2399");
		assertTrue(idle.isAlive());
		assertTrue(game.input("wait 1").contains("removed " + idle));
	}
}
