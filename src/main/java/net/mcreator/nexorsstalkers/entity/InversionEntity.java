/*
 * A monster that adds no goals of its own; its movement speed and attack damage are both zero, so
 * it neither walks nor hurts by itself. What it does comes from code elsewhere that reacts to the
 * player watching it.
 */
package net.mcreator.nexorsstalkers.entity;

import net.mcreator.nexorsstalkers.init.NexorsStalkersModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class InversionEntity extends Monster {
	/**
	 * The spawn message is not read; the registered type is looked up instead.
	 */
	public InversionEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NexorsStalkersModEntities.INVERSION.get(), world);
	}

	public InversionEntity(EntityType<InversionEntity> type, Level world) {
		super(type, world);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		// A speed of 0 keeps it rooted wherever it spawns, even if a movement goal were added.
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0);
		builder = builder.add(Attributes.MAX_HEALTH, 100);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 0);
		builder = builder.add(Attributes.FOLLOW_RANGE, 64);
		return builder;
	}
}
