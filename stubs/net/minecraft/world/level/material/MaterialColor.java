// Stand-in of Minecraft 1.17.1 for the_backrooms (stubs/): only the members the mod and its tests call.
package net.minecraft.world.level.material;

public final class MaterialColor {
	public static final MaterialColor f_76365_ = new MaterialColor();
	public static final MaterialColor f_76372_ = new MaterialColor();
	public static final MaterialColor f_76416_ = new MaterialColor();
	public static final MaterialColor f_76419_ = new MaterialColor();
}
