// Stand-in for Forge 47's PlayMessages (not Forge): the client-side spawn message that the mod's client constructors take.
package net.minecraftforge.network;

public class PlayMessages {
	public static class SpawnEntity {
	}
}
