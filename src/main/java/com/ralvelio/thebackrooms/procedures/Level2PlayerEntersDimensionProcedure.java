/*
 * Moves an entity into the level_2 dimension and stages its arrival. It is first placed at (1,
 * 200, 1). A ROOM_PLACER block goes to (1, 20, 1) only while the level_2_generated map flag is
 * false. Ten server ticks later a self-registering tick listener moves the entity to (1, 25, 1),
 * five blocks above that placer, and then removes itself from the Forge event bus.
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

public class Level2PlayerEntersDimensionProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level) {
			LevelAccessor _worldorig = world;
			// world is rebound to the level_2 dimension for the steps below. If that lookup
			// returns null, none of them run. The last line of this block restores
			// the caller's world.
			world = _level.m_142572_().m_129880_(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("the_backrooms:level_2")));
			if (world != null) {
				{
					// The entity is moved, and for a server player the same position is also sent
					// over its connection, keeping the current yaw and pitch.
					entity.m_6021_(1, 200, 1);
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9780_(1, 200, 1, entity.m_146908_(), entity.m_146909_(), Collections.emptySet());
				}
				//If level 2 has not been generated then generate.
				if (!TheBackroomsModVariables.MapVariables.get(world).level_2_generated) {
					world.m_7731_(new BlockPos(1, 20, 1), TheBackroomsModBlocks.ROOM_PLACER.m_49966_(), 3);
					// The flag is set and synced right after the placer goes down, so later
					// entries skip this block and the level is seeded once.
					TheBackroomsModVariables.MapVariables.get(world).level_2_generated = true;
					TheBackroomsModVariables.MapVariables.get(world).syncData(world);
				}
				// After 10 server ticks, move the player down to y = 25
				{
					new Object() {
						private int ticks = 0;
						private float waitTicks;
						private LevelAccessor world;

						public void start(LevelAccessor world, int waitTicks) {
							this.waitTicks = waitTicks;
							MinecraftForge.EVENT_BUS.register(this);
							this.world = world;
						}

						@SubscribeEvent
						public void tick(TickEvent.ServerTickEvent event) {
							// Only the END phase counts, so each server tick adds exactly one:
							// with waitTicks 10, run() fires at the end of the tenth tick.
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						private void run() {
							entity.m_6021_(1, 25, 1);
							if (entity instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9780_(1, 25, 1, entity.m_146908_(), entity.m_146909_(), Collections.emptySet());
							// Unregistering stops further tick() calls; without it ticks keeps
							// rising past 10 and run() would move the entity again on every tick.
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, 10);
				}
			}
			world = _worldorig;
		}
	}
}
