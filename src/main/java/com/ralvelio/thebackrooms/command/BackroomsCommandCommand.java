/*
 * Registers /backrooms twice in one tree, bare and with a greedy string argument, and routes both
 * to execute. execute reads the source's level, position and entity, then splits the whole raw
 * input on whitespace instead of reading the argument. The words after the first go to
 * BackroomsCommandCommandExecutedProcedure.
 */
package com.ralvelio.thebackrooms.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.ralvelio.thebackrooms.procedures.BackroomsCommandCommandExecutedProcedure;

import java.util.HashMap;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * /backrooms, with or without words after it; the words reach the procedure under "0", "1", ...
 */
@Mod.EventBusSubscriber
public class BackroomsCommandCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("backrooms")
				.then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(BackroomsCommandCommand::execute))
				.executes(BackroomsCommandCommand::execute));
	}

	private static int execute(CommandContext<CommandSourceStack> ctx) {
		ServerLevel world = ctx.getSource().m_81372_();
		double x = ctx.getSource().m_81371_().m_7096_();
		double y = ctx.getSource().m_81371_().m_7098_();
		double z = ctx.getSource().m_81371_().m_7094_();
		Entity entity = ctx.getSource().m_81373_();
		HashMap<String, String> cmdparams = new HashMap<>();
		// Starting at -1 drops the first token, the command word. For example, input "backrooms a
		// b" gives {"0"="a", "1"="b"}, because \s+ collapses the double space; bare input gives an
		// empty map.
		int index = -1;
		for (String param : ctx.getInput().split("\\s+")) {
			if (index >= 0)
				cmdparams.put(Integer.toString(index), param);
			index++;
		}
		BackroomsCommandCommandExecutedProcedure.execute(world, x, y, z, entity, cmdparams);
		return 0;
	}
}
