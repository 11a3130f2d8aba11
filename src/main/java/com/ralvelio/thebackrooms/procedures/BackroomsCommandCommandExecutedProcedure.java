/*
 * Reads cmdparams key "0" as a string and picks level_0, level_1 or level_2. A server-side player
 * is then moved into the matching the_backrooms dimension, and afterwards that level's enter
 * procedure runs with the original world and entity. Any other value, including a missing key,
 * sends a red "Invalid Level!" tellraw when the world is a ServerLevel. The three branches repeat
 * the same teleport steps and differ only in the dimension id and the procedure called.
 */
package com.ralvelio.thebackrooms.procedures;

import java.util.HashMap;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.TextComponent;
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
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class BackroomsCommandCommandExecutedProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity,
            HashMap cmdparams) {
        if (entity == null || cmdparams == null)
            return;
        // A missing key yields "", which matches no branch. Values are compared through toString,
        // so an Integer 1 selects the same branch as the string "1".
        if ((cmdparams.containsKey("0") ? cmdparams.get("0").toString() : "").equals("0")) {
            // Only a ServerPlayer on a level where m_5776_ is false is teleported. Any other
            // entity goes straight to the enter procedure below.
            if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
                ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_,
                        new ResourceLocation("the_backrooms:level_0"));
                // Returning here when the player is already in level_0 also skips the enter
                // procedure, so running the command inside that level does nothing.
                if (_player.f_19853_.m_46472_() == destinationType)
                    return;
                // If no ServerLevel is found for the key, the player stays put, but the enter
                // procedure below still runs.
                ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
                if (nextLevel != null) {
                    // The game event packet goes out before the move. Abilities, each active
                    // effect and level event 1032 are resent after it, so the client receives them
                    // for the new level.
                    _player.f_8906_.m_141995_(new ClientboundGameEventPacket(
                            ClientboundGameEventPacket.f_132157_, 0));
                    // The target is nextLevel's m_8900_ position raised by one on y, e.g. (0, 64,
                    // 0) becomes (0, 65, 0), and the player's own m_146908_ and m_146909_ values
                    // are kept.
                    _player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(),
                            nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(),
                            _player.m_146908_(), _player.m_146909_());
                    _player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
                    for (MobEffectInstance _effectinstance : _player.m_21220_())
                        _player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
                    _player.f_8906_
                            .m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
                }
            }
            // This gets the world the command came from, not nextLevel.
            Level0PlayerEntersDimensionProcedure.execute(world, entity);
        } else if ((cmdparams.containsKey("0") ? cmdparams.get("0").toString() : "").equals("1")) {
            if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
                ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_,
                        new ResourceLocation("the_backrooms:level_1"));
                if (_player.f_19853_.m_46472_() == destinationType)
                    return;
                ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
                if (nextLevel != null) {
                    _player.f_8906_.m_141995_(new ClientboundGameEventPacket(
                            ClientboundGameEventPacket.f_132157_, 0));
                    _player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(),
                            nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(),
                            _player.m_146908_(), _player.m_146909_());
                    _player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
                    for (MobEffectInstance _effectinstance : _player.m_21220_())
                        _player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
                    _player.f_8906_
                            .m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
                }
            }
            Level1PlayerEntersDimensionProcedure.execute(world, entity);
        } else if ((cmdparams.containsKey("0") ? cmdparams.get("0").toString() : "").equals("2")) {
            if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
                ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_,
                        new ResourceLocation("the_backrooms:level_2"));
                if (_player.f_19853_.m_46472_() == destinationType)
                    return;
                ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
                if (nextLevel != null) {
                    _player.f_8906_.m_141995_(new ClientboundGameEventPacket(
                            ClientboundGameEventPacket.f_132157_, 0));
                    _player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(),
                            nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(),
                            _player.m_146908_(), _player.m_146909_());
                    _player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
                    for (MobEffectInstance _effectinstance : _player.m_21220_())
                        _player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
                    _player.f_8906_
                            .m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
                }
            }
            Level2PlayerEntersDimensionProcedure.execute(world, entity);
        } else if (world instanceof ServerLevel _level) {
            // The source sits at (x, y, z) with permission level 4, so @p resolves to the player
            // nearest that point.
            _level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_,
                    new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
                    _level.m_142572_(), null).m_81324_(),
                    "/tellraw @p {\"text\":\"Invalid Level!\",\"color\":\"red\"}");
        }
    }
}
