// Stand-in of Minecraft 1.17.1 for the_backrooms (stubs/): only the members the mod and its tests call.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla items the mod names, as plain items under minecraft:<field name>. */
public class Items {
	public static final Item f_42383_ = register("f_42383_");
	public static final Item f_42401_ = register("f_42401_");
	public static final Item f_42408_ = register("f_42408_");
	public static final Item f_42436_ = register("f_42436_");
	public static final Item f_42438_ = register("f_42438_");
	public static final Item f_42516_ = register("f_42516_");
	public static final Item f_42580_ = register("f_42580_");
	public static final Item f_42590_ = register("f_42590_");
	public static final Item f_42616_ = register("f_42616_");

	private static Item register(String name) {
		Item item = new Item(new Item.Properties()).setRegistryName(new ResourceLocation(name));
		ForgeRegistries.ITEMS.register(item);
		return item;
	}
}
