/*
 * Checks three rules for the mod's blocks. It checks whether canHarvestBlock accepts a given held
 * stack, what m_7381_ returns for a LootContext.Builder made from null, and what getPickBlock
 * gives for the two indeterminate blocks. It also checks what BLACK_DOOR drops for each of its
 * f_61401_ halves. start runs before every test, so each check uses a freshly loaded mod and a new
 * MinecraftServer.
 */
package com.ralvelio.thebackrooms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralvelio.thebackrooms.init.TheBackroomsModBlocks;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.fml.ModLoader;

class BlockRulesTest {
	/**
	 * Both the harvest test and the drop test loop over every block here, so a block added to this
	 * list must pass both rules.
	 */
	private static final List<Block> TOOL_BLOCKS = List.of(TheBackroomsModBlocks.CONCRETE, TheBackroomsModBlocks.DIRTY_CONCRETE, TheBackroomsModBlocks.WET_CONCRETE,
			TheBackroomsModBlocks.WALLPAPER, TheBackroomsModBlocks.ARROW_WALLPAPER, TheBackroomsModBlocks.DOTTED_WALLPAPER, TheBackroomsModBlocks.STRIPED_WALLPAPER,
			TheBackroomsModBlocks.CEILING_TILE, TheBackroomsModBlocks.INDETERMINATE_CONCRETE_FLOOR, TheBackroomsModBlocks.INDETERMINATE_WALLPAPER);
	private MinecraftServer server;

	@BeforeEach
	void start() {
		ModLoader.load();
		server = new MinecraftServer();
	}

	/**
	 * Joins a new player on every call, passes the held stack to m_150109_().m_36054_, and returns
	 * canHarvestBlock for the player's f_19853_ at BlockPos.f_121853_.
	 */
	private boolean harvestableWith(Block block, ItemStack held) {
		ServerPlayer player = server.joinPlayer();
		player.m_150109_().m_36054_(held);
		return block.canHarvestBlock(block.m_49966_(), player.f_19853_, BlockPos.f_121853_, player);
	}

	@Test
	void onlyATieredItemOfLevelZeroOrMoreHarvests() {
		for (Block block : TOOL_BLOCKS) {
			// A TieredItem whose supplier gives 0 must harvest and one giving -1 must not, so the
			// line falls exactly at 0. The registry name tells which block failed.
			assertTrue(harvestableWith(block, new ItemStack(new TieredItem(() -> 0, new Item.Properties()))), block.getRegistryName().toString());
			assertFalse(harvestableWith(block, new ItemStack(new TieredItem(() -> -1, new Item.Properties()))));
			assertFalse(harvestableWith(block, new ItemStack(Items.f_42580_)));
			assertFalse(harvestableWith(block, ItemStack.f_41583_));
		}
	}

	@Test
	void dropsAreNeverEmptyAndIndeterminateBlocksDropAndPickWhatTheyBecome() {
		LootContext.Builder loot = new LootContext.Builder(null);
		// Maps each indeterminate block to the block it must drop and pick as. getOrDefault(block,
		// block) makes every other block drop its own m_5456_: INDETERMINATE_WALLPAPER must drop
		// WALLPAPER's item, and CONCRETE its own.
		Map<Block, Block> dropped = Map.of(TheBackroomsModBlocks.INDETERMINATE_CONCRETE_FLOOR, TheBackroomsModBlocks.CONCRETE, TheBackroomsModBlocks.INDETERMINATE_WALLPAPER,
				TheBackroomsModBlocks.WALLPAPER);
		for (Block block : TOOL_BLOCKS) {
			List<ItemStack> drops = block.m_7381_(block.m_49966_(), loot);
			assertEquals(1, drops.size());
			assertSame(dropped.getOrDefault(block, block).m_5456_(), drops.get(0).m_41720_(), block.getRegistryName().toString());
		}
		for (Map.Entry<Block, Block> picked : dropped.entrySet())
			assertSame(picked.getValue().m_5456_(), picked.getKey().getPickBlock(picked.getKey().m_49966_(), null, null, BlockPos.f_121853_, null).m_41720_());
	}

	@Test
	void onlyTheLowerHalfOfTheBlackDoorDrops() {
		Block door = TheBackroomsModBlocks.BLACK_DOOR;
		BlockState lower = door.m_49966_();
		// The state from m_49966_ must be the LOWER half. The UPPER state built from it by
		// m_61124_ must give an empty list, so the two-block door yields one item.
		assertSame(DoubleBlockHalf.LOWER, lower.m_61143_(BlockStateProperties.f_61401_));
		assertSame(door.m_5456_(), door.m_7381_(lower, new LootContext.Builder(null)).get(0).m_41720_());
		assertTrue(door.m_7381_(lower.m_61124_(BlockStateProperties.f_61401_, DoubleBlockHalf.UPPER), new LootContext.Builder(null)).isEmpty());
	}
}
