// Stand-in for Minecraft 1.20.1's Level (not the game): an endless flat world (stone at y <= 63) with placed blocks, block light, entities, rays and sounds.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Level implements LevelAccessor {
	protected final Map<BlockPos, BlockState> blocks;
	protected final List<Entity> entities;
	public final RandomSource f_46441_;
	protected long gameTime;

	protected Level(Map<BlockPos, BlockState> blocks, List<Entity> entities, long seed) {
		this.blocks = blocks;
		this.entities = entities;
		this.f_46441_ = new RandomSource(seed);
	}

	/** A level that sees the same blocks and entities as another, with a random of its own. */
	protected Level(Level shared, long seed) {
		this(shared.blocks, shared.entities, seed);
	}

	public abstract boolean isClientSide();

	public boolean m_5776_() {
		return isClientSide();
	}

	public long getGameTime() {
		return gameTime;
	}

	public long m_46467_() {
		return gameTime;
	}

	public RandomSource getRandom() {
		return f_46441_;
	}

	public RandomSource m_213780_() {
		return f_46441_;
	}

	public BlockState getBlockState(BlockPos pos) {
		BlockState placed = blocks.get(pos);
		return placed != null ? placed : pos.y() <= 63 ? Blocks.STONE : Blocks.AIR;
	}

	public BlockState m_8055_(BlockPos pos) {
		return getBlockState(pos);
	}

	public void setBlock(BlockPos pos, BlockState state) {
		blocks.put(pos, state);
	}

	/** The greatest emission less the Manhattan distance among the placed blocks, at least 0. */
	public int getBrightness(LightLayer layer, BlockPos pos) {
		// Solid blocks let this light through in this stub, while in Minecraft opaque blocks stop
		// block light.
		int light = 0;
		for (Map.Entry<BlockPos, BlockState> placed : blocks.entrySet()) {
			BlockPos at = placed.getKey();
			int distance = Math.abs(at.x() - pos.x()) + Math.abs(at.y() - pos.y()) + Math.abs(at.z() - pos.z());
			light = Math.max(light, placed.getValue().lightEmission() - distance);
		}
		return light;
	}

	public List<Entity> getEntities() {
		return new ArrayList<>(entities);
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
			if (type.isInstance(entity) && !entity.isRemoved() && entity.getBoundingBox().intersects(area))
				found.add(type.cast(entity));
		return found;
	}

	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB area) {
		return getEntitiesOfClass(type, area);
	}

	public Player getNearestPlayer(Entity from, double distance) {
		// In this stub a negative distance still limits the search, while in Minecraft a negative
		// distance means any player at all may be found.
		return entities.stream().filter(e -> e instanceof Player && !e.isRemoved() && e.distanceToSqr(from) < distance * distance).map(e -> (Player) e)
				.min(Comparator.comparingDouble(p -> p.distanceToSqr(from))).orElse(null);
	}

	/** Walks the ray block by block and stops in the first block that has a collision shape. */
	public BlockHitResult m_45547_(ClipContext context) {
		Vec3 from = context.from(), to = context.to();
		double[] start = {from.x, from.y, from.z}, delta = {to.x - from.x, to.y - from.y, to.z - from.z};
		int[] cell = new int[3], step = new int[3];
		double[] next = new double[3], span = new double[3];
		for (int i = 0; i < 3; i++) {
			cell[i] = (int) Math.floor(start[i]);
			step[i] = (int) Math.signum(delta[i]);
			span[i] = delta[i] == 0 ? Double.POSITIVE_INFINITY : Math.abs(1 / delta[i]);
			next[i] = delta[i] > 0 ? (cell[i] + 1 - start[i]) * span[i] : delta[i] < 0 ? (start[i] - cell[i]) * span[i] : Double.POSITIVE_INFINITY;
		}
		double t = 0;
		while (t <= 1) {
			BlockPos pos = new BlockPos(cell[0], cell[1], cell[2]);
			if (getBlockState(pos).collides())
				return new BlockHitResult(HitResult.Type.BLOCK, from.m_82549_(to.m_82546_(from).m_82490_(t)));
			int axis = next[0] <= next[1] && next[0] <= next[2] ? 0 : next[1] <= next[2] ? 1 : 2;
			t = next[axis];
			next[axis] += span[axis];
			cell[axis] += step[axis];
		}
		return new BlockHitResult(HitResult.Type.MISS, to);
	}

	public boolean addFreshEntity(Entity entity) {
		if (entity.isRemoved() || entities.contains(entity))
			return false;
		entities.add(entity);
		Main.print("added " + entity + " at " + entity.position());
		return true;
	}

	public boolean m_7967_(Entity entity) {
		return addFreshEntity(entity);
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) {
		// Built from game time alone in this stub, while Minecraft also weighs the world's
		// difficulty, the chunk's inhabited time and the moon phase.
		return new DifficultyInstance(gameTime);
	}

	public DifficultyInstance m_6436_(BlockPos pos) {
		return getCurrentDifficultyAt(pos);
	}

	public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		// This stub only prints the sound and ignores except, while Minecraft sends the sound to
		// nearby players other than that one.
		Main.print(String.format("sound %s %s volume %.2f pitch %.2f at %s -> %s", sound.getLocation(), source.name().toLowerCase(), volume, pitch, new Vec3(x, y, z),
				Main.soundFile(sound.getLocation())));
	}

	public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		playSound(except, x, y, z, sound, source, volume, pitch);
	}
}
