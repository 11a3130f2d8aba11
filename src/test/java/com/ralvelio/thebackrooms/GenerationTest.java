/*
 * Drives the mod's placer and indeterminate blocks through a MinecraftServer. Each test puts a
 * block with m_7731_, runs server.tick a set number of times and reads which block stands there or
 * at nearby spots. level() turns a name into a key, so the same block can be tried in level_0,
 * level_1, level_2 and the overworld to show where it acts. The last test fills a CRATE with
 * FillCrateProcedure and compares its slots with the item entities left after the crate is
 * replaced by air.
 */
package com.ralvelio.thebackrooms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralvelio.thebackrooms.init.TheBackroomsModBlocks;
import com.ralvelio.thebackrooms.procedures.FillCrateProcedure;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

class GenerationTest {
	private static final BlockPos AT = new BlockPos(1, 20, 1);
	private MinecraftServer server;

	@BeforeEach
	void start() {
		ModLoader.load();
		server = new MinecraftServer();
	}

	/**
	 * Only the literal "overworld" picks Level.f_46428_. Any other name becomes
	 * the_backrooms:<name> and is passed to m_129880_ unchecked.
	 */
	private ServerLevel level(String name) {
		return server.m_129880_(name.equals("overworld") ? Level.f_46428_ : ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("the_backrooms", name)));
	}

	/**
	 * Places with flag 3, ticks the whole server the given number of times, then returns the block
	 * now at AT, so a block that replaced itself is reported as its replacement.
	 */
	private Block placeAndTick(ServerLevel world, Block block, int ticks) {
		world.m_7731_(AT, block.m_49966_(), 3);
		for (int tick = 0; tick < ticks; tick++)
			server.tick();
		return world.m_8055_(AT).m_60734_();
	}

	private static Block at(ServerLevel world, int x, int z) {
		return world.m_8055_(new BlockPos(x, AT.m_123342_(), z)).m_60734_();
	}

	@Test
	void roomPlacersSeedNeighboursWhereTheBlockAboveIsAirAndGo() {
		for (String name : new String[] { "level_0", "level_1" }) {
			ServerLevel world = level(name);
			// CONCRETE sits above (1, 10), one of the four spots nine blocks from AT. That spot
			// must stay air, while (10, 1), (-8, 1) and (1, -8), with air above, each get a new
			// ROOM_PLACER. The placer itself must be air after one tick.
			world.m_7731_(new BlockPos(1, 21, 10), TheBackroomsModBlocks.CONCRETE.m_49966_(), 3);
			assertSame(Blocks.f_50016_, placeAndTick(world, TheBackroomsModBlocks.ROOM_PLACER, 1), name);
			for (int[] seeded : new int[][] { { 10, 1 }, { -8, 1 }, { 1, -8 } })
				assertSame(TheBackroomsModBlocks.ROOM_PLACER, at(world, seeded[0], seeded[1]), name);
			assertSame(Blocks.f_50016_, at(world, 1, 10), name);
		}
		// In level_2 the seeded spots are four blocks away: (5, 1) and (-3, 1). The nine-block
		// spots (1, 10) and (10, 1) stay air.
		ServerLevel level2 = level("level_2");
		assertSame(Blocks.f_50016_, placeAndTick(level2, TheBackroomsModBlocks.ROOM_PLACER, 1));
		assertSame(TheBackroomsModBlocks.ROOM_PLACER, at(level2, 5, 1));
		assertSame(TheBackroomsModBlocks.ROOM_PLACER, at(level2, -3, 1));
		assertSame(Blocks.f_50016_, at(level2, 1, 10));
		assertSame(Blocks.f_50016_, at(level2, 10, 1));
	}

	@Test
	void wallPlacersBecomeCarpetInLevel0AndFloorInLevel1AndStayElsewhere() {
		for (Block placer : new Block[] { TheBackroomsModBlocks.WALL_PLACER, TheBackroomsModBlocks.Z_WALL_PLACER }) {
			// Both wall placer kinds must give INDETERMINATE_CARPET after one tick in level_0, and
			// must still be themselves after three ticks in the overworld.
			assertSame(TheBackroomsModBlocks.INDETERMINATE_CARPET, placeAndTick(level("level_0"), placer, 1));
			ServerLevel level1 = level("level_1");
			Block placed = placeAndTick(level1, placer, 1);
			// the wall placer keeps itself on 1 tick in 5 in level 1, and rolls again on its next tick
			for (int tick = 0; placed == placer && tick < 100; tick++)
				placed = placeAndTick(level1, placer, 1);
			assertSame(TheBackroomsModBlocks.INDETERMINATE_CONCRETE_FLOOR, placed);
			assertSame(placer, placeAndTick(level("overworld"), placer, 3));
		}
	}

	@Test
	void indeterminateBlocksResolveInTheirOwnLevelOnly() {
		// Carpets may resolve to either block, so the check is membership. In level_1 the
		// indeterminate carpet must survive three ticks unchanged.
		Set<Block> carpets = Set.of(TheBackroomsModBlocks.MOIST_CARPET, TheBackroomsModBlocks.STAINED_CARPET);
		assertTrue(carpets.contains(placeAndTick(level("level_0"), TheBackroomsModBlocks.INDETERMINATE_CARPET, 1)));
		assertSame(TheBackroomsModBlocks.INDETERMINATE_CARPET, placeAndTick(level("level_1"), TheBackroomsModBlocks.INDETERMINATE_CARPET, 3));

		ServerLevel level0 = level("level_0");
		// With DOTTED_WALLPAPER directly below at y 19, the indeterminate wallpaper must become
		// that same block, not one of the other wallpapers.
		level0.m_7731_(new BlockPos(1, 19, 1), TheBackroomsModBlocks.DOTTED_WALLPAPER.m_49966_(), 3);
		assertSame(TheBackroomsModBlocks.DOTTED_WALLPAPER, placeAndTick(level0, TheBackroomsModBlocks.INDETERMINATE_WALLPAPER, 1));

		Set<Block> concretes = Set.of(TheBackroomsModBlocks.CONCRETE, TheBackroomsModBlocks.DIRTY_CONCRETE, TheBackroomsModBlocks.WET_CONCRETE);
		assertTrue(concretes.contains(placeAndTick(level("level_1"), TheBackroomsModBlocks.INDETERMINATE_CONCRETE_FLOOR, 1)));
		assertTrue(Set.of(TheBackroomsModBlocks.CONCRETE, TheBackroomsModBlocks.DIRTY_CONCRETE).contains(placeAndTick(level("level_1"), TheBackroomsModBlocks.INDETERMINATE_CONCRETE, 1)));
		assertSame(TheBackroomsModBlocks.INDETERMINATE_CONCRETE_FLOOR, placeAndTick(level0, TheBackroomsModBlocks.INDETERMINATE_CONCRETE_FLOOR, 3));
		assertSame(TheBackroomsModBlocks.INDETERMINATE_CONCRETE, placeAndTick(level("level_2"), TheBackroomsModBlocks.INDETERMINATE_CONCRETE, 3));
	}

	@Test
	void aFilledCrateHoldsLootInItsNineSlotsAndDropsItWhenBroken() {
		ServerLevel world = level("level_1");
		BlockPos crate = new BlockPos(1, 21, 1);
		world.m_7731_(crate, TheBackroomsModBlocks.CRATE.m_49966_(), 3);
		// The one-slot array lets the ifPresent lambda hand the handler out. If the capability is
		// absent, handler[0] stays null and the next line throws.
		IItemHandler[] handler = new IItemHandler[1];
		world.m_7702_(crate).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(h -> handler[0] = h);
		assertEquals(9, handler[0].getSlots());
		List<ItemStack> held = new ArrayList<>();
		// The procedure gets (1, 20, 1), one below the crate. It is repeated up to 50 times until
		// some slot is non-empty, so a fill that leaves all nine slots empty does not fail the
		// test.
		for (int fill = 0; held.isEmpty() && fill < 50; fill++) {
			FillCrateProcedure.execute(world, 1, 20, 1);
			for (int slot = 0; slot < 9; slot++)
				if (!handler[0].getStackInSlot(slot).m_41619_())
					held.add(handler[0].getStackInSlot(slot));
		}
		assertTrue(!held.isEmpty());

		// Replacing the crate with air must leave its stacks in the world as ItemEntity instances,
		// and that list must equal held in order.
		world.m_7731_(crate, Blocks.f_50016_.m_49966_(), 3);
		List<ItemStack> dropped = new ArrayList<>();
		for (Entity entity : world.m_8583_())
			if (entity instanceof ItemEntity item)
				dropped.add(item.m_32055_());
		assertEquals(held, dropped);
	}
}
