// Stand-in of Brigadier for the_backrooms (stubs/): only the members the mod and its tests call.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;

@FunctionalInterface
public interface Command<S> {
	int run(CommandContext<S> context);
}
