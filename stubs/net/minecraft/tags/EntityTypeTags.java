// Stand-in of Minecraft 1.17.1 for the_backrooms (stubs/): only the members the mod and its tests call.
package net.minecraft.tags;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityTypeTags {
	private static final TagCollection<EntityType<?>> TAGS = new TagCollection<>("entity_types", ForgeRegistries.ENTITIES);

	public static TagCollection<EntityType<?>> m_13126_() {
		return TAGS;
	}
}
