/*
 * Given a ServerLevel, looks up the level the_backrooms:level_1. If it exists, the method calls
 * m_6021_ on the entity with (1, 128, 1), and a ServerPlayer also receives that position through
 * f_8906_ with yaw and pitch kept. If level_1_generated is false in that level's MapVariables,
 * ROOM_PLACER goes to m_7731_ at (1, 20, 1) and the flag is set and synced. A one-shot Forge tick
 * listener then repeats the move with (3, 25, 3) after 10 server ticks and unregisters itself.
 */
package com.ralvelio.thebackrooms.procedures;

import com.ralvelio.thebackrooms.init.TheBackroomsModBlocks;
import com.ralvelio.thebackrooms.network.TheBackroomsModVariables;

import java.util.Collections;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class Level1PlayerEntersDimensionProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Nothing happens for a client-side accessor or when level_1 cannot be found.
		if (world instanceof ServerLevel _level) {
			{
				LevelAccessor _world = _level.m_142572_()
						.m_129880_(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("the_backrooms:level_1")));
				if (_world != null) {
					// This runs before the generation check, so every call makes this first move.
					entity.m_6021_(1, 128, 1);
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9780_(1, 128, 1, entity.m_146908_(), entity.m_146909_(), Collections.emptySet());
					// Checking level_1's own flag means only the first call with it false hands
					// ROOM_PLACER to m_7731_.
					if (!TheBackroomsModVariables.MapVariables.get(_world).level_1_generated) {
						_world.m_7731_(new BlockPos(1, 20, 1), TheBackroomsModBlocks.ROOM_PLACER.m_49966_(), 3);
						TheBackroomsModVariables.MapVariables.get(_world).level_1_generated = true;
						TheBackroomsModVariables.MapVariables.get(_world).syncData(_world);
					}
					{
						// The listener captures entity from the enclosing call; world is stored,
						// but the delayed move does not read it.
						new Object() {
							private int ticks = 0;
							private float waitTicks;
							private LevelAccessor world;

							// waitTicks is assigned before registration, so the count is already
							// compared against 10 on the first tick.
							public void start(LevelAccessor world, int waitTicks) {
								this.waitTicks = waitTicks;
								MinecraftForge.EVENT_BUS.register(this);
								this.world = world;
							}

							@SubscribeEvent
							public void tick(TickEvent.ServerTickEvent event) {
								// START phases are ignored, so each server tick adds one to ticks.
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							private void run() {
								entity.m_6021_(3, 25, 3);
								if (entity instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9780_(3, 25, 3, entity.m_146908_(), entity.m_146909_(), Collections.emptySet());
								// After unregistering, run cannot fire again, though ticks would
								// still satisfy ≥ waitTicks.
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(_world, 10);
					}
				}
			}
		}
	}
}
