// Stand-in of Forge 37 for the_backrooms (stubs/): only the members the mod and its tests call.
package net.minecraftforge.api.distmarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The stand-in plays a single-player game: client-only members are kept. */
@Retention(RetentionPolicy.CLASS)
public @interface OnlyIn {
	Dist value();
}
