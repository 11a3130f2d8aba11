// Stand-in of Minecraft 1.17.1 for the_backrooms (stubs/): only the members the mod and its tests call.
package net.minecraft.world.level.levelgen.surfacebuilders;

public class ConfiguredSurfaceBuilder<C extends SurfaceBuilderConfiguration> {
	private final C config;

	public ConfiguredSurfaceBuilder(C config) {
		this.config = config;
	}

	public C m_74770_() {
		return config;
	}
}
