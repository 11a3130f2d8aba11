// Stand-in of Minecraft 1.17.1 for the_backrooms (stubs/): only the members the mod and its tests call.
package net.minecraft.commands;

import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.Comparator;

import net.minecraft.network.protocol.game.ClientboundChatPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;

/** The server's command dispatcher, with vanilla tellraw (its only selector here is @p). */
public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public Commands() {
		// Registers only tellraw, whereas Minecraft's Commands registers every vanilla command.
		dispatcher.register(m_82127_("tellraw").then(m_82129_("targets", StringArgumentType.word()).then(m_82129_("message", StringArgumentType.greedyString()).executes(Commands::tellraw))));
	}

	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	public CommandDispatcher<CommandSourceStack> m_82094_() {
		return dispatcher;
	}

	/** Runs a command (a leading / is dropped); a command that fails prints why and gives 0. */
	public int m_82117_(CommandSourceStack source, String command) {
		try {
			return dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
		} catch (RuntimeException e) {
			// Prints to standard output, whereas Minecraft sends the failure message to the
			// command source.
			System.out.println(e.getMessage());
			return 0;
		}
	}

	private static int tellraw(CommandContext<CommandSourceStack> context) {
		if (!"@p".equals(StringArgumentType.getString(context, "targets")))
			throw new IllegalArgumentException("Only the @p selector is served");
		String message = JsonParser.parseString(StringArgumentType.getString(context, "message")).toString();
		Vec3 at = context.getSource().m_81371_();
		ServerPlayer nearest = context.getSource().m_81372_().m_6907_().stream()
				.min(Comparator.comparingDouble(player -> Math.pow(player.m_20185_() - at.m_7096_(), 2) + Math.pow(player.m_20186_() - at.m_7098_(), 2) + Math.pow(player.m_20189_() - at.m_7094_(), 2)))
				.orElse(null);
		if (nearest == null)
			return 0;
		nearest.f_8906_.m_141995_(new ClientboundChatPacket(message));
		return 1;
	}
}
