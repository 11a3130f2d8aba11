// Stand-in of Minecraft 1.17.1 for the_backrooms (stubs/): only the members the mod and its tests call.
package net.minecraft.server.level;

import java.util.Collections;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

/** The joined player; one that dies is respawned at once at its respawn point, or the overworld spawn. */
public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);
	private ResourceKey<Level> respawnDimension = Level.f_46428_;
	private BlockPos respawnPosition;

	public ServerPlayer(MinecraftServer server, ServerLevel world) {
		super(world);
		this.f_8924_ = server;
	}

	/** Moves the player into the given level. */
	public void m_8999_(ServerLevel world, double x, double y, double z, float yRot, float xRot) {
		f_19853_.entities.remove(this);
		world.m_7967_(this);
		m_6021_(x, y, z);
		f_8906_.m_9780_(x, y, z, yRot, xRot, Collections.emptySet());
	}

	/**
	 * The angle, forced and sendMessage arguments are ignored here, so no spawn-set chat message
	 * is sent, unlike the game.
	 */
	public void m_9158_(ResourceKey<Level> dimension, @Nullable BlockPos pos, float angle, boolean forced, boolean sendMessage) {
		respawnDimension = pos != null ? dimension : Level.f_46428_;
		respawnPosition = pos;
	}

	public ResourceKey<Level> m_8963_() {
		return respawnDimension;
	}

	@Nullable
	public BlockPos m_8961_() {
		return respawnPosition;
	}

	@Override
	public void m_6667_(DamageSource source) {
		// Respawns at once on the same object and skips checking the respawn block; in the game a
		// new player object is made when the client asks to respawn.
		ServerLevel world = f_8924_.m_129880_(respawnDimension);
		BlockPos pos = respawnPosition;
		if (world == null || pos == null) {
			world = f_8924_.m_129880_(Level.f_46428_);
			pos = world.m_8900_();
		}
		m_21153_(m_21233_());
		m_8999_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), m_146908_(), m_146909_());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(this, false));
	}

	public CommandSourceStack m_20203_() {
		// Permission level 4 and the name "Player" are fixed here, unlike the game, which takes
		// them from the player's profile and op level.
		return new CommandSourceStack(CommandSource.f_80164_, new Vec3(m_20185_(), m_20186_(), m_20189_()), Vec2.f_82462_, (ServerLevel) f_19853_, 4, "Player",
				new TextComponent("Player"), f_8924_, this);
	}
}
