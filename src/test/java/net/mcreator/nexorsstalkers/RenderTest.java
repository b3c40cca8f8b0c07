/*
 * Reads the drawn frame to check each stalker's render type, texture, vertex count and quad size,
 * and that no texture is missing. It also checks the Sacrifice's five-frame animation and the
 * aggressive Incredible's sprite cycle, two ticks per image.
 */
package net.mcreator.nexorsstalkers;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.nexorsstalkers.entity.IncredibleEntity;

class RenderTest {
	private static void assertDrawn(String frame, String expected) {
		// (?s) and the surrounding .* let the expected text sit anywhere in the multi-line frame,
		// and the expected text is itself a regex.
		assertTrue(frame.matches("(?s).*" + expected + ".*"), expected + " in\n" + frame);
	}

	@Test
	void eachStalkerIsDrawnWithItsTexturesAndSize() {
		Game game = new Game();
		String frame = game.input("/nexorsstalkers event inversion", "/nexorsstalkers event absorbing", "/nexorsstalkers event sacrifice", "/nexorsstalkers event incredible stalking",
				"wait 1", "frame");
		assertDrawn(frame, "draw nexors_stalkers:inversion [^\n]*; entity_cutout_no_cull nexors_stalkers:textures/entities/inversion.png, 4 vertices, quad 10.00 x 10.00\n");
		// The Absorbing is translucent, casts no shadow, and uses one of four textures.
		assertDrawn(frame, "draw nexors_stalkers:absorbing [^\n]*, shadow 0.00; entity_translucent nexors_stalkers:textures/entities/absorbing_[1-4].png, 4 vertices, quad 5.00 x 5.00\n");
		assertDrawn(frame, "draw nexors_stalkers:sacrifice [^\n]*, shadow 0.00; entity_cutout_no_cull nexors_stalkers:textures/entities/sacrifice_[1-5].png, 4 vertices, quad 10.00 x 10.00\n");
		// The Incredible is drawn as a 24-vertex model with null.png and then a separate 5.95 x
		// 7.00 sprite quad.
		assertDrawn(frame, "draw nexors_stalkers:incredible [^\n]*; entity_cutout_no_cull nexors_stalkers:textures/entities/null.png, 24 vertices[^;]*; "
				+ "entity_cutout_no_cull nexors_stalkers:textures/incredible.png, 4 vertices, quad 5.95 x 7.00\n");
		assertTrue(!frame.contains("missing"), frame);
	}

	@Test
	void theSacrificeCyclesItsFramesAndAnAggressiveIncredibleItsSprites() {
		Game game = new Game();
		// Both are spawned by the same batch of input, so the tick counts in the comments below
		// run from here.
		game.input("/nexorsstalkers event sacrifice", "/nexorsstalkers event incredible stalking");
		// one() also asserts that exactly one Incredible exists.
		IncredibleEntity incredible = game.one(IncredibleEntity.class);
		// Two ticks a frame: at tick 1 frame 1, at 3 frame 2, at 9 frame 5, at 11 frame 1 again.
		assertDrawn(game.input("wait 1", "frame"), "sacrifice_1.png");
		assertDrawn(game.input("wait 2", "frame"), "sacrifice_2.png");
		assertDrawn(game.input("wait 6", "frame"), "sacrifice_5.png");
		assertDrawn(game.input("wait 2", "frame"), "sacrifice_1.png");

		// Aggressive, the Incredible cycles sprites 2 to 5, two ticks each: at tick 12 sprite 4, at 14 sprite 5, at 16 sprite 2.
		incredible.setAggressive(true);
		assertDrawn(game.input("wait 1", "frame"), "textures/incredible_sprite4.png");
		assertDrawn(game.input("wait 2", "frame"), "textures/incredible_sprite5.png");
		assertDrawn(game.input("wait 2", "frame"), "textures/incredible_sprite2.png");
	}
}
