// Stand-in of Brigadier for the_backrooms (stubs/): only the members the mod and its tests call.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A node of a command tree, with the branches after it and what runs when the input ends at it. */
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	private final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
	private Command<S> command;

	protected abstract T getThis();

	/** Reads this node from the input, keeping an argument's value; false when it does not match. */
	protected abstract boolean read(StringReader reader, Map<String, Object> arguments);

	public T then(ArgumentBuilder<S, ?> child) {
		children.add(child);
		return getThis();
	}

	public T executes(Command<S> command) {
		this.command = command;
		return getThis();
	}

	/** The command the rest of the input leads to from here, or null. */
	public Command<S> match(StringReader reader, Map<String, Object> arguments) {
		int start = reader.getCursor();
		if (read(reader, arguments)) {
			if (!reader.canRead() && command != null)
				return command;
			if (reader.canRead() && reader.peek() == ' ') {
				reader.skip();
				for (ArgumentBuilder<S, ?> child : children) {
					Command<S> found = child.match(reader, arguments);
					if (found != null)
						return found;
				}
			}
		}
		reader.setCursor(start);
		return null;
	}
}
