// Stand-in for Minecraft 1.20.1's Attributes (not the game): the attributes the mod sets, with the game's defaults.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	public static final Attribute MAX_HEALTH = new Attribute("generic.max_health", 20.0);
	public static final Attribute MOVEMENT_SPEED = new Attribute("generic.movement_speed", 0.7);
	public static final Attribute ATTACK_DAMAGE = new Attribute("generic.attack_damage", 2.0);
	public static final Attribute FOLLOW_RANGE = new Attribute("generic.follow_range", 32.0);
}
