// Stand-in for Minecraft 1.20.1's launcher (not the game): loads the mod, starts a world and its client, and plays the game's part from typed input lines.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;

public class Main {
	private static final long SEED = 1201;
	private static final Set<String> reported = new HashSet<>();
	private static final Map<String, JsonObject> soundsByNamespace = new HashMap<>();
	private static PrintStream out = System.out;
	private static MinecraftServer server;
	private static Minecraft client;
	private static ServerPlayer player;

	public static void main(String[] args) throws IOException {
		start(System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine())
			input(line);
	}

	/** Loads the mod (once a process) and starts a new world with one player at (0.5, 64, 0.5) looking south, and its client. */
	public static void start(PrintStream output) {
		out = output;
		ModLoader.loadMods();
		server = new MinecraftServer(SEED);
		player = new ServerPlayer(server.overworld(), new Vec3(0.5, 64, 0.5));
		server.getPlayerList().placeNewPlayer(player);
		client = new Minecraft(server.overworld(), SEED + 1);
		// The player joins during the server's first tick, as in the game, so nothing typed runs at game time 0.
		tick();
	}

	private static void tick() {
		server.tickServer();
		client.tick(player);
	}

	public static MinecraftServer getServer() {
		return server;
	}

	/** One input line: /command, wait n, face x y z, move x y z, setblock x y z block, or frame. */
	public static void input(String line) {
		String[] words = line.trim().split("\\s+");
		if (line.startsWith("/")) {
			server.getCommands().performPrefixedCommand(new CommandSourceStack(player, server.overworld(), 4), line.trim());
			return;
		}
		switch (words[0]) {
			case "wait" -> {
				for (int i = Integer.parseInt(words[1]); i > 0; i--)
					tick();
			}
			case "face" -> {
				Vec3 look = new Vec3(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3])).m_82546_(player.m_20299_(1.0F));
				player.setYRot((float) Math.toDegrees(Math.atan2(look.z, look.x)) - 90.0F);
				player.setXRot((float) -Math.toDegrees(Math.atan2(look.y, Math.hypot(look.x, look.z))));
			}
			case "move" -> player.setPos(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
			case "setblock" -> {
				BlockState block = Blocks.BY_NAME.get(words[4]);
				if (block == null)
					print("unknown block " + words[4] + ": air, stone, torch or water");
				else
					server.overworld().setBlock(new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3])), block);
			}
			case "frame" -> client.f_91063_.getLastFrame().forEach(drawn -> print("frame: " + drawn));
			case "" -> {
			}
			default -> print("unknown input: " + line);
		}
	}

	public static void print(String line) {
		out.println(line);
	}

	private static boolean exists(String path) {
		return Main.class.getClassLoader().getResource(path) != null;
	}

	private static String missing(String what) {
		if (reported.add(what))
			print("missing " + what);
		return " (missing)";
	}

	/** Empty when the texture is in the resources; otherwise it is reported, once, as the game does. */
	public static String texture(ResourceLocation id) {
		return exists("assets/" + id.getNamespace() + "/" + id.getPath()) ? "" : missing("texture " + id);
	}

	/** The file a sound resolves to through its namespace's sounds.json; the game's own sounds are not in the mod's resources. */
	public static String soundFile(ResourceLocation id) {
		if (id.getNamespace().equals("minecraft"))
			return "the game's own sound";
		JsonObject sounds = soundsByNamespace.computeIfAbsent(id.getNamespace(), namespace -> {
			try (InputStream in = Main.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/sounds.json")) {
				return in == null ? new JsonObject() : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		});
		if (!sounds.has(id.getPath()))
			return "nothing:" + missing("sound event " + id);
		JsonElement first = sounds.getAsJsonObject(id.getPath()).getAsJsonArray("sounds").get(0);
		ResourceLocation file = new ResourceLocation(first.isJsonObject() ? first.getAsJsonObject().get("name").getAsString() : first.getAsString());
		String path = "assets/" + file.getNamespace() + "/sounds/" + file.getPath() + ".ogg";
		return exists(path) ? path : path + missing("sound file " + path);
	}
}
