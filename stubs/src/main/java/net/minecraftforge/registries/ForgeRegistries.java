// Stand-in for Forge 47's ForgeRegistries (not Forge): the two registries the mod fills, the entity types holding the game's player.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;

public class ForgeRegistries {
	public static final ForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>();
	public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>();

	static {
		ENTITY_TYPES.register(new ResourceLocation("minecraft", "player"), EntityType.PLAYER);
	}
}
