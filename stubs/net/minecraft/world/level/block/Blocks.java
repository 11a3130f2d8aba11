// Stand-in of Minecraft 1.17.1 for the_backrooms (stubs/): only the members the mod and its tests call.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla blocks the mod names, as plain blocks under minecraft:<field name>; f_50016_ is air. */
public class Blocks {
	public static final Block f_50016_ = register("f_50016_", false);
	public static final Block f_50039_ = register("f_50039_", true);
	public static final Block f_50106_ = register("f_50106_", true);
	public static final Block f_50174_ = register("f_50174_", true);
	public static final Block f_50503_ = register("f_50503_", true);

	private static Block register(String name, boolean withItem) {
		Block block = new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)).setRegistryName(new ResourceLocation(name));
		ForgeRegistries.BLOCKS.register(block);
		if (withItem)
			ForgeRegistries.ITEMS.register(new BlockItem(block, new Item.Properties()).setRegistryName(block.getRegistryName()));
		return block;
	}
}
