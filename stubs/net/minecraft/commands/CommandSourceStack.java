// Stand-in of Minecraft 1.17.1 for the_backrooms (stubs/): only the members the mod and its tests call.
package net.minecraft.commands;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

/** Where a command runs: a level, a position and maybe an entity. */
public class CommandSourceStack {
	private final Vec3 position;
	private final ServerLevel level;
	private final Entity entity;

	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permissionLevel, String textName, Component displayName,
			MinecraftServer server, @Nullable Entity entity) {
		this.position = position;
		this.level = level;
		this.entity = entity;
	}

	/** The stand-in gives no command feedback, so there is none to suppress. */
	public CommandSourceStack m_81324_() {
		return this;
	}

	public ServerLevel m_81372_() {
		return level;
	}

	public Vec3 m_81371_() {
		return position;
	}

	@Nullable
	public Entity m_81373_() {
		return entity;
	}
}
