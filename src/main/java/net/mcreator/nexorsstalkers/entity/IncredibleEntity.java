/*
 * A hostile monster with a melee attack goal and the strongest stats of the four entities. The
 * type comes from the entity register, both when the server builds it and when a client builds it
 * from a spawn message.
 */
package net.mcreator.nexorsstalkers.entity;

import net.mcreator.nexorsstalkers.init.NexorsStalkersModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class IncredibleEntity extends Monster {
	/**
	 * The spawn message is not read; the registered type is looked up instead.
	 */
	public IncredibleEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NexorsStalkersModEntities.INCREDIBLE.get(), world);
	}

	public IncredibleEntity(EntityType<IncredibleEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * Attacks only the target that the procedures give it; it picks none by itself.
	 */
	@Override
	protected void registerGoals() {
		super.registerGoals();
		// The chase speed is 1.2 × 0.3 = 0.36. With false, the goal drops a target it cannot see
		// rather than tracking it through walls.
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2, false));
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 100);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 6);
		// The 64-block follow range lets it keep a target from farther away than the Absorbing's
		// 32 blocks.
		builder = builder.add(Attributes.FOLLOW_RANGE, 64);
		return builder;
	}
}
