// Stand-in of Brigadier for the_backrooms (stubs/): only the members the mod and its tests call.
package com.mojang.brigadier;

public class StringReader {
	private final String string;
	private int cursor;

	public StringReader(String string) {
		this.string = string;
	}

	public int getCursor() {
		return cursor;
	}

	public void setCursor(int cursor) {
		this.cursor = cursor;
	}

	public boolean canRead() {
		return cursor < string.length();
	}

	public char peek() {
		return string.charAt(cursor);
	}

	public void skip() {
		cursor++;
	}

	public String getRemaining() {
		String remaining = string.substring(cursor);
		cursor = string.length();
		return remaining;
	}

	/**
	 * Stops only at a space; Brigadier's version also stops at characters unquoted strings
	 * disallow.
	 */
	public String readUnquotedString() {
		int start = cursor;
		while (canRead() && peek() != ' ')
			cursor++;
		return string.substring(start, cursor);
	}
}
