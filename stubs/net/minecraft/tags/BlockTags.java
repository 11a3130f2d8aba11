// Stand-in of Minecraft 1.17.1 for the_backrooms (stubs/): only the members the mod and its tests call.
package net.minecraft.tags;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockTags {
	private static final TagCollection<Block> TAGS = new TagCollection<>("blocks", ForgeRegistries.BLOCKS);

	public static TagCollection<Block> m_13115_() {
		return TAGS;
	}
}
