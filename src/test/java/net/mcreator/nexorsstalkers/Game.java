package net.mcreator.nexorsstalkers;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.main.Main;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

/**
 * A new world started through the launcher's own code, with what it prints.
 */
class Game {
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	Game() {
		Main.start(new PrintStream(printed, true, StandardCharsets.UTF_8));
	}

	/** What the game printed while the action ran. */
	String during(Runnable action) {
		int from = printed.size();
		action.run();
		return new String(printed.toByteArray(), from, printed.size() - from, StandardCharsets.UTF_8);
	}

	/** Types the lines into the launcher and returns what it printed meanwhile. */
	String input(String... lines) {
		return during(() -> {
			for (String line : lines)
				Main.input(line);
		});
	}

	ServerLevel level() {
		return Main.getServer().overworld();
	}

	ServerPlayer player() {
		return Main.getServer().getPlayerList().getPlayers().get(0);
	}

	<T extends Entity> List<T> all(Class<T> type) {
		return level().getEntitiesOfClass(type, new AABB(-2000, -100, -2000, 2000, 400, 2000));
	}

	<T extends Entity> T one(Class<T> type) {
		List<T> found = all(type);
		assertEquals(1, found.size(), "one " + type.getSimpleName());
		return found.get(0);
	}

	/** The input line that turns the player to look at the entity, at that height above its feet. */
	static String face(Entity entity, double height) {
		return String.format(Locale.ROOT, "face %f %f %f", entity.getX(), entity.getY() + height, entity.getZ());
	}

	static String move(double x, double y, double z) {
		return String.format(Locale.ROOT, "move %f %f %f", x, y, z);
	}

	/** Horizontal distance from the player. */
	double distance(Entity entity) {
		return Math.hypot(entity.getX() - player().getX(), entity.getZ() - player().getZ());
	}
}
