/*
 * Lists the mod's sound events in a deferred register under the nexors_stalkers namespace. Each
 * entry's supplier builds a SoundEvent through SoundEvent.m_262824_ from a ResourceLocation whose
 * path equals its registry name. That supplier runs only when the register fires, and other code
 * reads the events through the public RegistryObject fields.
 */
package net.mcreator.nexorsstalkers.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class NexorsStalkersModSounds {
	/**
	 * Every entry below hangs off this register, so adding a sound means one more register call
	 * here with a name that no other entry uses.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "nexors_stalkers");
	/**
	 * The string passed to register and the ResourceLocation path are kept identical, so the
	 * event's location matches its registry key, for example nexors_stalkers:inversionstep.
	 */
	public static final RegistryObject<SoundEvent> INVERSIONSTEP = REGISTRY.register("inversionstep", () -> SoundEvent.m_262824_(new ResourceLocation("nexors_stalkers", "inversionstep")));
	public static final RegistryObject<SoundEvent> INVERSIONJUMPSCARE = REGISTRY.register("inversionjumpscare", () -> SoundEvent.m_262824_(new ResourceLocation("nexors_stalkers", "inversionjumpscare")));
	public static final RegistryObject<SoundEvent> DOOR = REGISTRY.register("door", () -> SoundEvent.m_262824_(new ResourceLocation("nexors_stalkers", "door")));
	public static final RegistryObject<SoundEvent> WINDOW = REGISTRY.register("window", () -> SoundEvent.m_262824_(new ResourceLocation("nexors_stalkers", "window")));
	/**
	 * HORRORSOUND through HORRORSOUND10 form a numbered set of ten; the first has no suffix, so
	 * the keys run horrorsound, horrorsound2, and so on up to horrorsound10.
	 */
	public static final RegistryObject<SoundEvent> HORRORSOUND = REGISTRY.register("horrorsound", () -> SoundEvent.m_262824_(new ResourceLocation("nexors_stalkers", "horrorsound")));
	public static final RegistryObject<SoundEvent> HORRORSOUND2 = REGISTRY.register("horrorsound2", () -> SoundEvent.m_262824_(new ResourceLocation("nexors_stalkers", "horrorsound2")));
	public static final RegistryObject<SoundEvent> HORRORSOUND3 = REGISTRY.register("horrorsound3", () -> SoundEvent.m_262824_(new ResourceLocation("nexors_stalkers", "horrorsound3")));
	public static final RegistryObject<SoundEvent> HORRORSOUND4 = REGISTRY.register("horrorsound4", () -> SoundEvent.m_262824_(new ResourceLocation("nexors_stalkers", "horrorsound4")));
	public static final RegistryObject<SoundEvent> HORRORSOUND5 = REGISTRY.register("horrorsound5", () -> SoundEvent.m_262824_(new ResourceLocation("nexors_stalkers", "horrorsound5")));
	public static final RegistryObject<SoundEvent> HORRORSOUND6 = REGISTRY.register("horrorsound6", () -> SoundEvent.m_262824_(new ResourceLocation("nexors_stalkers", "horrorsound6")));
	public static final RegistryObject<SoundEvent> HORRORSOUND7 = REGISTRY.register("horrorsound7", () -> SoundEvent.m_262824_(new ResourceLocation("nexors_stalkers", "horrorsound7")));
	public static final RegistryObject<SoundEvent> HORRORSOUND8 = REGISTRY.register("horrorsound8", () -> SoundEvent.m_262824_(new ResourceLocation("nexors_stalkers", "horrorsound8")));
	public static final RegistryObject<SoundEvent> HORRORSOUND9 = REGISTRY.register("horrorsound9", () -> SoundEvent.m_262824_(new ResourceLocation("nexors_stalkers", "horrorsound9")));
	public static final RegistryObject<SoundEvent> HORRORSOUND10 = REGISTRY.register("horrorsound10", () -> SoundEvent.m_262824_(new ResourceLocation("nexors_stalkers", "horrorsound10")));
	/**
	 * This key keeps its underscores as background_sound_jump, unlike the next one.
	 */
	public static final RegistryObject<SoundEvent> BACKGROUND_SOUND_JUMP = REGISTRY.register("background_sound_jump", () -> SoundEvent.m_262824_(new ResourceLocation("nexors_stalkers", "background_sound_jump")));
	/**
	 * The field name carries underscores, but the key and path are incrediblejumpjump with none,
	 * so lookups by name must use the unbroken string.
	 */
	public static final RegistryObject<SoundEvent> INCREDIBLE_JUMP_JUMP = REGISTRY.register("incrediblejumpjump", () -> SoundEvent.m_262824_(new ResourceLocation("nexors_stalkers", "incrediblejumpjump")));
}
