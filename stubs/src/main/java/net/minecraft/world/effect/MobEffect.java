// Stand-in for Minecraft 1.20.1's MobEffect (not the game): an effect's id.
package net.minecraft.world.effect;

public record MobEffect(String id) {
}
