/*
 * Declares four monster entity types in a deferred entity-type register under the nexors_stalkers
 * namespace and finishes their setup through mod-bus events. The register helper builds each type
 * lazily. During common setup each entity class's init runs through the event's work queue. The
 * attribute event then attaches each type's attribute set.
 */
package net.mcreator.nexorsstalkers.init;

import net.mcreator.nexorsstalkers.entity.AbsorbingEntity;
import net.mcreator.nexorsstalkers.entity.IncredibleEntity;
import net.mcreator.nexorsstalkers.entity.InversionEntity;
import net.mcreator.nexorsstalkers.entity.SacrificeEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class NexorsStalkersModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "nexors_stalkers");
	/**
	 * Inversion's box is 1.1 by 2.3, larger than the 0.6 by 1.8 shared by the other three; all
	 * four share tracking range 64, update interval 3, velocity updates and a client factory using
	 * the same constructor.
	 */
	public static final RegistryObject<EntityType<InversionEntity>> INVERSION = register("inversion",
			EntityType.Builder.<InversionEntity>m_20704_(InversionEntity::new, MobCategory.MONSTER)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(InversionEntity::new)

					.m_20719_().m_20699_(1.1f, 2.3f));
	public static final RegistryObject<EntityType<IncredibleEntity>> INCREDIBLE = register("incredible",
			EntityType.Builder.<IncredibleEntity>m_20704_(IncredibleEntity::new, MobCategory.MONSTER)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(IncredibleEntity::new)

					.m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SacrificeEntity>> SACRIFICE = register("sacrifice",
			EntityType.Builder.<SacrificeEntity>m_20704_(SacrificeEntity::new, MobCategory.MONSTER)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SacrificeEntity::new)

					.m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<AbsorbingEntity>> ABSORBING = register("absorbing",
			EntityType.Builder.<AbsorbingEntity>m_20704_(AbsorbingEntity::new, MobCategory.MONSTER)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(AbsorbingEntity::new)

					.m_20719_().m_20699_(0.6f, 1.8f));

	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The builder's m_20712_ runs inside the supplier, so a type is only built when the
		// register fires, and it receives the same name used as the registry key.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork queues the init calls instead of running them directly in the handler; they
		// run in the listed order.
		event.enqueueWork(() -> {
			InversionEntity.init();
			IncredibleEntity.init();
			SacrificeEntity.init();
			AbsorbingEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Calling get() here relies on the types already being registered when this event arrives;
		// each type is paired with its own class's attribute builder, finished with m_22265_.
		event.put(INVERSION.get(), InversionEntity.createAttributes().m_22265_());
		event.put(INCREDIBLE.get(), IncredibleEntity.createAttributes().m_22265_());
		event.put(SACRIFICE.get(), SacrificeEntity.createAttributes().m_22265_());
		event.put(ABSORBING.get(), AbsorbingEntity.createAttributes().m_22265_());
	}
}
