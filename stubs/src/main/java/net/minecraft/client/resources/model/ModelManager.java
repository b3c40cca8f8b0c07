// Stand-in for Minecraft 1.20.1's ModelManager (not the game): the baked models an armour layer draws from; none here.
package net.minecraft.client.resources.model;

public class ModelManager {
}
