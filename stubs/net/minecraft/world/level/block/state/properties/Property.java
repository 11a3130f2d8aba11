// Stand-in of Minecraft 1.17.1 for the_backrooms (stubs/): only the members the mod and its tests call.
package net.minecraft.world.level.block.state.properties;

public class Property<T extends Comparable<T>> {
	public Property(String name) {
	}
}
