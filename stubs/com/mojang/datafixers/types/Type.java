// Stand-in of DataFixerUpper for the_backrooms (stubs/): only the members the mod and its tests call.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
