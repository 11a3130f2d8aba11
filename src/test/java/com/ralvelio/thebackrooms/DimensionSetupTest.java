/*
 * Loads the mod once and checks its worldgen and client setup. All five biome ids must be in
 * BuiltinRegistries.f_123859_, and outside level 0 the block reached through the biome's m_47536_
 * to m_60734_ chain must be in f_64983_ of both WorldCarvers. The level_1 and level_2 effects are
 * then read from DimensionSpecialEffects.f_108857_.
 */
package com.ralvelio.thebackrooms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.carver.WorldCarver;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class DimensionSetupTest {
	@Test
	void setupRegistersSurfaceBuildersOpensTheCarversAndAddsTheFogEffects() {
		ModLoader.load();
		for (String biome : new String[] { "level_0_normal", "level_1_normal", "level_1_hallways", "level_2_normal", "level_2_overheated" }) {
			ResourceLocation id = new ResourceLocation("the_backrooms", biome);
			assertNotNull(BuiltinRegistries.f_123859_.m_7745_(id), biome);
			Block surface = ForgeRegistries.BIOMES.getValue(id).m_47536_().m_47821_().get().m_74770_().m_6743_().m_60734_();
			// Level 0 biomes skip the carver check, so their surface block need not be in either
			// set.
			if (!biome.startsWith("level_0")) {
				assertTrue(WorldCarver.f_64974_.f_64983_.contains(surface));
				assertTrue(WorldCarver.f_64976_.f_64983_.contains(surface));
			}
		}
		DimensionSpecialEffects level1 = DimensionSpecialEffects.f_108857_.get(new ResourceLocation("the_backrooms:level_1"));
		DimensionSpecialEffects level2 = DimensionSpecialEffects.f_108857_.get(new ResourceLocation("the_backrooms:level_2"));
		Vec3 fog = new Vec3(0.1, 0.2, 0.3);
		// With fog (0.1, 0.2, 0.3) and 0.5, level 1 must return 0.8 in every channel, whatever the
		// input, while level 2 must return the vector unchanged.
		assertEquals(new Vec3(0.8, 0.8, 0.8), level1.m_5927_(fog, 0.5f));
		assertEquals(fog, level2.m_5927_(fog, 0.5f));
		assertTrue(level1.m_5781_(0, 0) && level2.m_5781_(0, 0));
	}
}
