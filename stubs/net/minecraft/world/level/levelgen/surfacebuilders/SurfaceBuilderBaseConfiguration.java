// Stand-in of Minecraft 1.17.1 for the_backrooms (stubs/): only the members the mod and its tests call.
package net.minecraft.world.level.levelgen.surfacebuilders;

import net.minecraft.world.level.block.state.BlockState;

public record SurfaceBuilderBaseConfiguration(BlockState topMaterial, BlockState underMaterial, BlockState underwaterMaterial) implements SurfaceBuilderConfiguration {
	@Override
	public BlockState m_6743_() {
		return topMaterial;
	}

	@Override
	public BlockState m_6744_() {
		return underMaterial;
	}
}
