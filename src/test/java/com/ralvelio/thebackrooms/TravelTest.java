/*
 * Checks how a player reaches the the_backrooms levels: by /backrooms run through
 * m_129892_().m_82117_, by console lines fed to Main.main, by dying, and by noclip blocks. printed
 * captures what an action writes to System.out, and assertAt compares the player's level key and
 * coordinates. join runs before each test, so every test starts with a new mod load, server and
 * player.
 */
package com.ralvelio.thebackrooms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralvelio.thebackrooms.init.TheBackroomsModBlocks;
import com.ralvelio.thebackrooms.network.TheBackroomsModVariables;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.ModLoader;

class TravelTest {
	private static final String INVALID = "{\"text\":\"Invalid Level!\",\"color\":\"red\"}";
	private MinecraftServer server;
	private ServerPlayer player;

	@BeforeEach
	void join() {
		ModLoader.load();
		server = new MinecraftServer();
		player = server.joinPlayer();
	}

	private static ResourceKey<Level> key(String level) {
		return ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("the_backrooms", level));
	}

	/**
	 * System.out is restored in finally even when the action throws. The captured bytes are
	 * decoded as UTF-8, the charset they were written in.
	 */
	private static String printed(Runnable action) {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		try {
			action.run();
		} finally {
			System.setOut(console);
		}
		return out.toString(StandardCharsets.UTF_8);
	}

	private void run(String command) {
		server.m_129892_().m_82117_(player.m_20203_(), command);
	}

	private void assertAt(String level, double x, double y, double z) {
		assertSame(key(level), player.f_19853_.m_46472_());
		// Comparing one joined string makes a failure readable. Doubles print as 3.0, so x 3
		// matches only a player at exactly 3.0.
		assertEquals(x + " " + y + " " + z, player.m_20185_() + " " + player.m_20186_() + " " + player.m_20189_());
	}

	@Test
	void theConsoleMovesThePlayerAndAnswersAnUnknownLevel() throws IOException {
		InputStream keyboard = System.in;
		// System.in is replaced with three lines for Main.main. Output must show a teleport to
		// level_1 at 3.0 25.0 3.0 for the first line and the red message for level 9.
		System.setIn(new ByteArrayInputStream("/backrooms 1\n/backrooms 9\nstop\n".getBytes(StandardCharsets.UTF_8)));
		try {
			String output = printed(() -> {
				try {
					Main.main(new String[0]);
				} catch (IOException e) {
					throw new IllegalStateException(e);
				}
			});
			assertTrue(output.contains("teleport the_backrooms:level_1 3.0 25.0 3.0"), output);
			assertTrue(output.contains(INVALID), output);
		} finally {
			System.setIn(keyboard);
		}
	}

	@Test
	void eachLevelIsEnteredHighDroppedAfterTenTicksAndSeededOnItsFirstEntryOnly() {
		// Each row holds the entry x, y, z and then the position after the drop. level_1 is
		// entered at (1, 128, 1) and lands at (3, 25, 3); the others enter at y 200 and land at
		// (1, 25, 1).
		double[][] entries = { { 1, 200, 1, 1, 25, 1 }, { 1, 128, 1, 3, 25, 3 }, { 1, 200, 1, 1, 25, 1 } };
		for (int level = 0; level < 3; level++) {
			String name = "level_" + level;
			double[] at = entries[level];
			run("/backrooms " + level);
			assertAt(name, at[0], at[1], at[2]);
			ServerLevel world = (ServerLevel) player.f_19853_;
			BlockPos seed = new BlockPos(1, 20, 1);
			assertSame(TheBackroomsModBlocks.ROOM_PLACER, world.m_8055_(seed).m_60734_(), name);
			// Clearing the seeded ROOM_PLACER here lets the check after re-entry show that a
			// second entry places nothing.
			world.m_7731_(seed, Blocks.f_50016_.m_49966_(), 3);
			// Nine ticks must keep the player at the entry point and the tenth must move it.
			for (int tick = 0; tick < 9; tick++)
				server.tick();
			assertAt(name, at[0], at[1], at[2]);
			server.tick();
			assertAt(name, at[3], at[4], at[5]);

			player.m_8999_(server.m_129880_(Level.f_46428_), 0, 64, 0, 0, 0);
			run("/backrooms " + level);
			assertAt(name, at[0], at[1], at[2]);
			assertSame(Blocks.f_50016_, world.m_8055_(seed).m_60734_(), name);
		}
	}

	@Test
	void anUnknownLevelOrNoLevelGivesTheRedMessage() {
		for (String command : new String[] { "/backrooms 7", "/backrooms" }) {
			assertTrue(printed(() -> run(command)).contains(INVALID), command);
			assertSame(Level.f_46428_, player.f_19853_.m_46472_());
		}
	}

	@Test
	void theFlagsOfFirstEntriesAreSavedAndLoaded() {
		TheBackroomsModVariables.MapVariables flags = new TheBackroomsModVariables.MapVariables();
		flags.level_1_generated = true;
		// m_7176_ writes the flags into a new CompoundTag and load reads them back. Only
		// level_1_generated was set, so the result must be false true false.
		TheBackroomsModVariables.MapVariables loaded = TheBackroomsModVariables.MapVariables.load(flags.m_7176_(new CompoundTag()));
		assertEquals("false true false", loaded.level_0_generated + " " + loaded.level_1_generated + " " + loaded.level_2_generated);
	}

	@Test
	void someRespawnsSendThePlayerToLevel0WithARespawnPointThere() {
		int sent = 0;
		// Going to level_0 on death happens only sometimes, so 400 deaths must give at least one
		// trip and at least one stay. After each trip, m_9158_ and m_8999_ put the player back in
		// the overworld before the next death.
		for (int death = 0; death < 400; death++) {
			player.m_6469_(DamageSource.f_19318_, 1000);
			if (player.f_19853_.m_46472_() == key("level_0")) {
				sent++;
				assertSame(key("level_0"), player.m_8963_());
				assertEquals(new BlockPos(1, 6, 1), player.m_8961_());
				player.m_9158_(Level.f_46428_, null, 0, false, false);
				player.m_8999_(server.m_129880_(Level.f_46428_), 0, 64, 0, 0, 0);
			} else {
				assertSame(Level.f_46428_, player.f_19853_.m_46472_());
			}
		}
		assertTrue(sent > 0 && sent < 400, "sent " + sent);
	}

	@Test
	void noclipBlocksSendThePlayerALevelDeeperWithARespawnPointThere() {
		ServerLevel overworld = server.m_129880_(Level.f_46428_);
		overworld.m_7731_(new BlockPos(5, 64, 5), TheBackroomsModBlocks.LEVEL_1_NOCLIP.m_49966_(), 3);
		// Standing in the noclip cell at 5.5 64 5.5, one tick must move the player to level_1,
		// with m_8963_ giving level_1 and m_8961_ giving (3, 6, 3). A LEVEL_2_NOCLIP there then
		// leads to level_2 the same way.
		player.m_6021_(5.5, 64, 5.5);
		server.tick();
		assertSame(key("level_1"), player.f_19853_.m_46472_());
		assertSame(key("level_1"), player.m_8963_());
		assertEquals(new BlockPos(3, 6, 3), player.m_8961_());

		player.f_19853_.m_7731_(new BlockPos(7, 30, 7), TheBackroomsModBlocks.LEVEL_2_NOCLIP.m_49966_(), 3);
		player.m_6021_(7.5, 30, 7.5);
		server.tick();
		assertSame(key("level_2"), player.f_19853_.m_46472_());
		assertSame(key("level_2"), player.m_8963_());
		assertEquals(new BlockPos(3, 6, 3), player.m_8961_());
	}
}
