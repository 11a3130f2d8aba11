// Stand-in of Minecraft 1.17.1 for the_backrooms (stubs/): only the members the mod and its tests call.
package net.minecraft.world.level.biome;

/** No mob spawns in the stand-in. */
public class MobSpawnSettings {
	public static class Builder {
		public Builder m_48367_() {
			return this;
		}

		public MobSpawnSettings m_48381_() {
			return new MobSpawnSettings();
		}
	}
}
