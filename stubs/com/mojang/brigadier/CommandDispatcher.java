// Stand-in of Brigadier for the_backrooms (stubs/): only the members the mod and its tests call.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Commands as trees of literals and arguments; the first branch that reads the whole input runs. */
public class CommandDispatcher<S> {
	private final List<LiteralArgumentBuilder<S>> roots = new ArrayList<>();

	public void register(LiteralArgumentBuilder<S> command) {
		roots.add(command);
	}

	public int execute(String input, S source) {
		Map<String, Object> arguments = new HashMap<>();
		for (LiteralArgumentBuilder<S> root : roots) {
			Command<S> command = root.match(new StringReader(input), arguments);
			if (command != null)
				return command.run(new CommandContext<>(source, input, arguments));
		}
		throw new IllegalArgumentException("Unknown or incomplete command: " + input);
	}
}
