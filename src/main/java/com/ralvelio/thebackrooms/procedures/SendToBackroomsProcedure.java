/*
 * On each player respawn, or when the public execute is called, sends a server player to level_0
 * in about 5% of calls. When the chance hits and the player is not already in level_0, the player
 * moves to that level's spawn position one block up, and the client is resent abilities and active
 * effects. The respawn point is then set to (1, 6, 1) in the player's new dimension, and
 * Level0PlayerEntersDimensionProcedure runs with the caller's world.
 */
package com.ralvelio.thebackrooms.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SendToBackroomsProcedure {
	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		Entity entity = event.getPlayer();
		// The world passed in is read from the player before any move, so it is the level the
		// player respawned into.
		execute(event, entity.f_19853_, entity);
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (Math.random() <= 0.05) {
			if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
				ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("the_backrooms:level_0"));
				// A player already in level_0 returns here, which also skips the spawn-point step
				// and the Level0 procedure below.
				if (_player.f_19853_.m_46472_() == destinationType) {
					return;
				}
				ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
				if (nextLevel != null) {
					_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
					// The player lands one block above the level's spawn position, keeping its
					// current yaw and pitch.
					_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
					_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
					for (MobEffectInstance _effectinstance : _player.m_21220_())
						_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
					_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
				}
			}

			if (world instanceof ServerLevel _level) {
				LevelAccessor _worldorig = world;
				world = _level.m_142572_().m_129880_(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("the_backrooms:level_0")));
				// The looked-up level only gates this step. The spawn point uses the player's
				// dimension after the move above, which is level_0 once that move has happened.
				if (world != null && entity instanceof ServerPlayer _player) {
					// Set the player's spawn point in their current dimension
					_player.m_9158_(_player.f_19853_.m_46472_(), new BlockPos(1, 6, 1), 0.0F, true, false);
				}
				world = _worldorig;
			}
			Level0PlayerEntersDimensionProcedure.execute(world, entity);
		}
	}
}
