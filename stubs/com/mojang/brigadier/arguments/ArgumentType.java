// Stand-in of Brigadier for the_backrooms (stubs/): only the members the mod and its tests call.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;

public interface ArgumentType<T> {
	T parse(StringReader reader);
}
