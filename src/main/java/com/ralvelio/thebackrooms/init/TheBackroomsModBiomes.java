/*
 * Creates the five biomes as static fields and collects them under namespaced names in REGISTRY.
 * registerBiomes hands them all to the biome registry event. During common setup, init queues each
 * biome class's init in the order the fields declare them.
 */
package com.ralvelio.thebackrooms.init;

import com.ralvelio.thebackrooms.TheBackroomsMod;
import com.ralvelio.thebackrooms.world.biome.Level0NormalBiome;
import com.ralvelio.thebackrooms.world.biome.Level1HallwaysBiome;
import com.ralvelio.thebackrooms.world.biome.Level1NormalBiome;
import com.ralvelio.thebackrooms.world.biome.Level2NormalBiome;
import com.ralvelio.thebackrooms.world.biome.Level2OverheatedBiome;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TheBackroomsModBiomes {
	/**
	 * Must stay above the biome fields: static initializers run in textual order, so register
	 * would otherwise add to a list that is still null.
	 */
	private static final List<Biome> REGISTRY = new ArrayList<>();
	public static final Biome LEVEL_0_NORMAL = register("level_0_normal", Level0NormalBiome.createBiome());
	public static final Biome LEVEL_1_NORMAL = register("level_1_normal", Level1NormalBiome.createBiome());
	public static final Biome LEVEL_1_HALLWAYS = register("level_1_hallways", Level1HallwaysBiome.createBiome());
	public static final Biome LEVEL_2_NORMAL = register("level_2_normal", Level2NormalBiome.createBiome());
	public static final Biome LEVEL_2_OVERHEATED = register("level_2_overheated", Level2OverheatedBiome.createBiome());

	private static Biome register(String registryname, Biome biome) {
		// Names each biome in the mod's namespace; for example, level_0_normal becomes
		// the_backrooms:level_0_normal.
		REGISTRY.add(biome.setRegistryName(new ResourceLocation(TheBackroomsMod.MODID, registryname)));
		return biome;
	}

	@SubscribeEvent
	public static void registerBiomes(RegistryEvent.Register<Biome> event) {
		event.getRegistry().registerAll(REGISTRY.toArray(new Biome[0]));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers these calls to the main thread instead of running them on the
		// parallel setup thread.
		event.enqueueWork(() -> {
			Level0NormalBiome.init();
			Level1NormalBiome.init();
			Level1HallwaysBiome.init();
			Level2NormalBiome.init();
			Level2OverheatedBiome.init();
		});
	}
}
