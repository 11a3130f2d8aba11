/*
 * Handles an entity touching the level-1 noclip block. A ServerPlayer not already in
 * the_backrooms:level_1 is moved by m_8999_ to that level's m_8900_ position, one block up.
 * Abilities, each active effect and a level event are then resent. Next, if the level keyed
 * Level.f_46428_ exists, m_9158_ is called for a player with its current dimension and (3, 6, 3).
 * Last, Level1PlayerEntersDimensionProcedure runs for the entity.
 */
package com.ralvelio.thebackrooms.procedures;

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

public class Level1NoclipBlockEntityCollidesInTheBlockProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only a ServerPlayer whose level returns false from m_5776_ takes this branch. Other
		// entities go straight to the later steps.
		if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
			ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_,
					new ResourceLocation("the_backrooms:level_1"));
			// This return ends the whole method, so a player already in level_1 gets neither
			// m_9158_ nor the nested procedure.
			if (_player.f_19853_.m_46472_() == destinationType)
				return;
			ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
			if (nextLevel != null) {
				_player.f_8906_
						.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
				// The player keeps its yaw and pitch, while y is taken from m_8900_ plus 1.
				_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1,
						nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
				_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
				// One packet is sent per effect instance, so a player with no effects gets none.
				for (MobEffectInstance effect : _player.m_21220_())
					_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), effect));
				_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
			}
		}
		if (world instanceof ServerLevel _level) {
			{
				LevelAccessor _world = _level.m_142572_().m_129880_(Level.f_46428_);
				if (_world != null) {
					// The dimension is read after the m_8999_ call above, so a transferred player
					// passes the level_1 key here.
					if (entity instanceof ServerPlayer _player)
						_player.m_9158_(_player.f_19853_.m_46472_(), new BlockPos(3, 6, 3), 0, true, false);
				}
			}
		}
		// Gets the original world argument, which the nested procedure checks for ServerLevel
		// before looking up level_1.
		Level1PlayerEntersDimensionProcedure.execute(world, entity);
	}
}
