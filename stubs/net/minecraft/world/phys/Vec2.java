// Stand-in of Minecraft 1.17.1 for the_backrooms (stubs/): only the members the mod and its tests call.
package net.minecraft.world.phys;

public record Vec2(float x, float y) {
	public static final Vec2 f_82462_ = new Vec2(0, 0);
}
