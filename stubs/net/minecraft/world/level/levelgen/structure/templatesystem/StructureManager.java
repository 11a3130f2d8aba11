// Stand-in of Minecraft 1.17.1 for the_backrooms (stubs/): only the members the mod and its tests call.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.resources.ResourceLocation;

/** Gives an empty template for any id: structures are level content and none ship. */
public class StructureManager {
	public StructureTemplate m_74341_(ResourceLocation id) {
		return new StructureTemplate();
	}
}
