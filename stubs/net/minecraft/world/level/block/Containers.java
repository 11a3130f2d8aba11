// Stand-in of Minecraft 1.17.1 for the_backrooms (stubs/): only the members the mod and its tests call.
package net.minecraft.world.level.block;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Containers {
	public static void m_18992_(Level world, double x, double y, double z, ItemStack stack) {
		if (!stack.m_41619_())
			world.m_7967_(new ItemEntity(world, x, y, z, stack));
	}
}
