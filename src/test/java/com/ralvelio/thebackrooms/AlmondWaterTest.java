/*
 * Drives almond water's m_5922_ and m_7579_ against a player that a fresh MinecraftServer joins
 * before each test. The tests check the leftover stack, the bottle handed back or placed in the
 * inventory, and m_21223_ against m_21233_. Mods are loaded once, and one entity type is
 * registered under the_backrooms_test for the tag case.
 */
package com.ralvelio.thebackrooms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralvelio.thebackrooms.init.TheBackroomsModItems;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class AlmondWaterTest {
	/** Named in the test data's forge:backrooms_entities tag. */
	private static final EntityType<LivingEntity> SMILER = new EntityType<>();
	private ServerPlayer player;

	@BeforeAll
	static void registerTaggedType() {
		ModLoader.load();
		ForgeRegistries.ENTITIES.register(SMILER.setRegistryName("the_backrooms_test:smiler"));
	}

	@BeforeEach
	void join() {
		// A new server and player for each test keep health and inventory changes from carrying
		// over between tests.
		player = new MinecraftServer().joinPlayer();
	}

	@Test
	void drinkingTheLastOneGivesAnEmptyBottleAndFullHealth() {
		// With a one-item stack, the call must return an EMPTY_BOTTLE stack and leave the input
		// stack m_41619_.
		player.m_21153_(5);
		ItemStack water = new ItemStack(TheBackroomsModItems.ALMOND_WATER);
		ItemStack result = TheBackroomsModItems.ALMOND_WATER.m_5922_(water, player.f_19853_, player);
		assertSame(TheBackroomsModItems.EMPTY_BOTTLE, result.m_41720_());
		assertTrue(water.m_41619_());
		assertEquals(player.m_21233_(), player.m_21223_());
	}

	@Test
	void drinkingOneOfSeveralPutsTheBottleInTheInventory() {
		// With two in the stack, the same stack object comes back one smaller, and the bottle
		// lands in the inventory's m_36056_ slot instead.
		ItemStack water = new ItemStack(TheBackroomsModItems.ALMOND_WATER, 2);
		assertSame(water, TheBackroomsModItems.ALMOND_WATER.m_5922_(water, player.f_19853_, player));
		assertEquals(1, water.m_41613_());
		assertSame(TheBackroomsModItems.EMPTY_BOTTLE, player.m_150109_().m_36056_().m_41720_());
	}

	@Test
	void hittingATaggedEntityKillsItAndUsesTheWaterUpWhileOthersAreUntouched() {
		LivingEntity smiler = new LivingEntity(SMILER, player.f_19853_) {
		};
		LivingEntity other = new LivingEntity(new EntityType<>(), player.f_19853_) {
		};
		// The untagged entity is hit first, so the one water item is still there for the SMILER
		// hit, which must take m_21223_ to 0 and empty the stack.
		ItemStack water = new ItemStack(TheBackroomsModItems.ALMOND_WATER);
		TheBackroomsModItems.ALMOND_WATER.m_7579_(water, other, player);
		assertEquals(other.m_21233_(), other.m_21223_());
		assertEquals(1, water.m_41613_());
		TheBackroomsModItems.ALMOND_WATER.m_7579_(water, smiler, player);
		assertEquals(0, smiler.m_21223_());
		assertTrue(water.m_41619_());
	}
}
