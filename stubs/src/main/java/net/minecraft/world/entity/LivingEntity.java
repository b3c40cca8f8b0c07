// Stand-in for Minecraft 1.20.1's LivingEntity (not the game): health from attributes, effects, hurt and death.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.main.Main;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class LivingEntity extends Entity {
	private final AttributeSupplier attributes;
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private float health;
	public float f_20883_, f_20884_;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = DefaultAttributes.getSupplier(type);
		// As in the game: a living entity whose type has no attributes put for it can't exist.
		if (attributes == null)
			throw new IllegalStateException("No attributes for " + type);
		health = getMaxHealth();
	}

	public double getAttributeValue(Attribute attribute) {
		return attributes.getValue(attribute);
	}

	public float getMaxHealth() {
		return (float) getAttributeValue(Attributes.MAX_HEALTH);
	}

	@Override
	public boolean isAlive() {
		return super.isAlive() && health > 0;
	}

	@Override
	public void moveTo(double x, double y, double z, float yRot, float xRot) {
		super.moveTo(x, y, z, yRot, xRot);
		f_20883_ = f_20884_ = yRot;
	}

	/**
	 * An earlier effect of the same kind is replaced outright here; the game merges the two,
	 * keeping the stronger or longer one.
	 */
	public boolean m_7292_(MobEffectInstance effect) {
		effects.put(effect.getEffect(), effect);
		Main.print("effect " + effect.getEffect().id() + " for " + effect.getDuration() + " ticks to " + this);
		return true;
	}

	/**
	 * Every hit on a living entity subtracts in full here, with no armour and no short window
	 * after a hit in which the game ignores weaker repeat hits.
	 */
	public boolean hurt(DamageSource source, float amount) {
		if (!isAlive())
			return false;
		health = Math.max(0, health - amount);
		Main.print(String.format("hurt %s by %s for %.1f, health %.1f", this, source.getEntity(), amount, health));
		if (health <= 0)
			die(source);
		return true;
	}

	public void die(DamageSource source) {
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
		Main.print("death: " + this + " killed by " + source.getEntity());
		afterDeath();
	}

	protected void afterDeath() {
		remove(RemovalReason.KILLED);
	}

	/** A player's host brings it back at full health with no effects. */
	protected void heal() {
		health = getMaxHealth();
		effects.clear();
	}

	@Override
	public void tick() {
		super.tick();
		f_20884_ = f_20883_;
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this));
		if (isRemoved())
			return;
		effects.values().removeIf(effect -> !effect.tick());
		aiStep();
	}

	protected void aiStep() {
	}
}
