// Stand-in for Minecraft 1.20.1's Mob (not the game): target, aggressive flag, goals, navigation and look control.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
	protected final GoalSelector goalSelector = new GoalSelector();
	private final PathNavigation navigation = new PathNavigation(this);
	private final LookControl lookControl = new LookControl(this);
	private LivingEntity target;
	private boolean aggressive;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		registerGoals();
	}

	protected void registerGoals() {
	}

	public static AttributeSupplier.Builder createMobAttributes() {
		return new AttributeSupplier.Builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED).add(Attributes.FOLLOW_RANGE);
	}

	public SpawnGroupData finalizeSpawn(Level level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData spawnData, CompoundTag tag) {
		return spawnData;
	}

	public SpawnGroupData m_6518_(Level level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData spawnData, CompoundTag tag) {
		return finalizeSpawn(level, difficulty, reason, spawnData, tag);
	}

	public LivingEntity getTarget() {
		return target;
	}

	public void setTarget(LivingEntity target) {
		this.target = target;
	}

	public void m_6710_(LivingEntity target) {
		setTarget(target);
	}

	public boolean isAggressive() {
		return aggressive;
	}

	public boolean m_5912_() {
		return aggressive;
	}

	public void setAggressive(boolean aggressive) {
		this.aggressive = aggressive;
	}

	public void m_21561_(boolean aggressive) {
		setAggressive(aggressive);
	}

	public PathNavigation getNavigation() {
		return navigation;
	}

	public LookControl getLookControl() {
		return lookControl;
	}

	/**
	 * Only the attack damage attribute is dealt here, without the knockback and enchantment
	 * bonuses the game adds.
	 */
	public boolean doHurtTarget(Entity target) {
		return target instanceof LivingEntity living && living.hurt(new DamageSource(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE));
	}

	/**
	 * The game also ticks a target selector and move and jump controls here; this stub runs only
	 * goals, navigation and look control.
	 */
	@Override
	protected void aiStep() {
		if (level().isClientSide())
			return;
		goalSelector.tick();
		navigation.tick();
		lookControl.tick();
	}
}
