/*
 * Loads the mod and checks what it registered, then builds a server and checks its levels. Every
 * public field of TheBackroomsModBlocks must be a Block in the_backrooms namespace, present in
 * ForgeRegistries.BLOCKS, with a same-id item that is its m_5456_ and sits in
 * TAB_THE_BACKROOMS_TAB. ALMOND_WATER and EMPTY_BOTTLE get the registry and tab checks, and
 * ALMOND_WATER must be the tab's m_6976_ item.
 */
package com.ralvelio.thebackrooms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.ralvelio.thebackrooms.init.TheBackroomsModBlocks;
import com.ralvelio.thebackrooms.init.TheBackroomsModItems;
import com.ralvelio.thebackrooms.init.TheBackroomsModTabs;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class StartTest {
	@Test
	void loadingRegistersTheContentAndTheServerHasTheThreeLevels() throws ReflectiveOperationException {
		ModLoader.load();
		// getFields returns every public field, so a field that is not a Block fails the cast, and
		// a null field fails at getRegistryName.
		for (Field field : TheBackroomsModBlocks.class.getFields()) {
			Block block = (Block) field.get(null);
			assertEquals("the_backrooms", block.getRegistryName().namespace(), field.getName());
			assertSame(block, ForgeRegistries.BLOCKS.getValue(block.getRegistryName()));
			Item item = ForgeRegistries.ITEMS.getValue(block.getRegistryName());
			assertSame(item, block.m_5456_(), field.getName());
			assertSame(TheBackroomsModTabs.TAB_THE_BACKROOMS_TAB, item.m_41471_());
		}
		for (Item item : new Item[] { TheBackroomsModItems.ALMOND_WATER, TheBackroomsModItems.EMPTY_BOTTLE }) {
			assertSame(item, ForgeRegistries.ITEMS.getValue(item.getRegistryName()));
			assertSame(TheBackroomsModTabs.TAB_THE_BACKROOMS_TAB, item.m_41471_());
		}
		assertSame(TheBackroomsModItems.ALMOND_WATER, TheBackroomsModTabs.TAB_THE_BACKROOMS_TAB.m_6976_().m_41720_());

		MinecraftServer server = new MinecraftServer();
		// (1, 1) must be the normal biome in all three levels, while x 64 in level_1 must be
		// hallways and z 64 in level_2 overheated, all at y 20.
		assertBiome(server, "level_0", 1, 1, "level_0_normal");
		assertBiome(server, "level_1", 1, 1, "level_1_normal");
		assertBiome(server, "level_1", 64, 1, "level_1_hallways");
		assertBiome(server, "level_2", 1, 1, "level_2_normal");
		assertBiome(server, "level_2", 1, 64, "level_2_overheated");
	}

	/**
	 * Fails with the level name when m_129880_ gives null. The biome is then checked both by
	 * registry name and by identity with the Forge registry entry.
	 */
	private static void assertBiome(MinecraftServer server, String level, int x, int z, String biome) {
		ServerLevel world = server.m_129880_(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("the_backrooms", level)));
		assertNotNull(world, level);
		assertEquals(new ResourceLocation("the_backrooms", biome), world.m_46857_(new BlockPos(x, 20, z)).getRegistryName());
		assertSame(world.m_46857_(new BlockPos(x, 20, z)), ForgeRegistries.BIOMES.getValue(new ResourceLocation("the_backrooms", biome)));
	}
}
