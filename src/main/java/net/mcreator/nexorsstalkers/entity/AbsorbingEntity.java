/*
 * A hostile monster with a melee attack goal and stats of its own, and no other goals. The type
 * comes from the entity register, both when the server builds it and when a client builds it from
 * a spawn message.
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

public class AbsorbingEntity extends Monster {
	/**
	 * The spawn message's contents are not read: the type is taken from the register, so both
	 * constructors produce the same kind of entity.
	 */
	public AbsorbingEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NexorsStalkersModEntities.ABSORBING.get(), world);
	}

	public AbsorbingEntity(EntityType<AbsorbingEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * Attacks only the target that the procedures give it; it picks none by itself.
	 */
	@Override
	protected void registerGoals() {
		super.registerGoals();
		// The chase speed is 1.2 times MOVEMENT_SPEED, so 1.2 × 0.25 = 0.3. The false flag stops
		// the goal from following a target it can no longer see.
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2, false));
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.25);
		builder = builder.add(Attributes.MAX_HEALTH, 40);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 4);
		// With a 32-block follow range it stands idle when no player is within 32 blocks, as the
		// Absorbing test relies on.
		builder = builder.add(Attributes.FOLLOW_RANGE, 32);
		return builder;
	}
}
