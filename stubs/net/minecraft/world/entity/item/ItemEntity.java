// Stand-in of Minecraft 1.17.1 for the_backrooms (stubs/): only the members the mod and its tests call.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** An item stack lying in the world. */
public class ItemEntity extends Entity {
	private final ItemStack item;

	public ItemEntity(Level world, double x, double y, double z, ItemStack item) {
		super(null, world);
		m_6021_(x, y, z);
		this.item = item;
	}

	public ItemStack m_32055_() {
		return item;
	}
}
