/*
 * Produces a Biome by filling three builders (special effects, generation settings with the
 * class's configured surface builder, and mob spawn settings) and passing their results to a
 * Biome.BiomeBuilder. init registers that surface builder under the_backrooms:level_1_normal.
 * Level1Dimension reads blocks from the configuration of the biome with that id, two lines per
 * biome.
 */
package com.ralvelio.thebackrooms.world.biome;

import net.minecraft.core.Registry;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraft.world.level.levelgen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.level.levelgen.surfacebuilders.SurfaceBuilderBaseConfiguration;

public class Level1NormalBiome {

    /**
     * A single instance, built at class load and used both inside createBiome's generation
     * settings and by init.
     */
    private static final ConfiguredSurfaceBuilder<?> SURFACE_BUILDER = SurfaceBuilder.f_75214_.m_75223_(new SurfaceBuilderBaseConfiguration(Blocks.f_50016_.m_49966_(), Blocks.f_50016_.m_49966_(), Blocks.f_50016_.m_49966_()));

    /**
     * Each call returns a new Biome; only SURFACE_BUILDER is reused between calls.
     */
    public static Biome createBiome() {
        BiomeSpecialEffects effects = new BiomeSpecialEffects.Builder()
                .m_48019_(0xFF999999)
                .m_48034_(0x3F76E4)
                .m_48037_(0x050533)
                .m_48040_(0xFF999999)
                .m_48043_(0x9E814D)
                .m_48045_(0x90814D)
                .m_48018_();

        BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
                .m_47851_(SURFACE_BUILDER);

        MobSpawnSettings.Builder mobSpawnInfo = new MobSpawnSettings.Builder()
                .m_48367_();

        return new Biome.BiomeBuilder()
                .m_47597_(Biome.Precipitation.NONE)
                .m_47595_(Biome.BiomeCategory.NONE)
                .m_47593_(0.0F)
                .m_47607_(0.0F)
                .m_47609_(0.5F)
                .m_47611_(0.0F)
                .m_47603_(effects)
                .m_47605_(mobSpawnInfo.m_48381_())
                .m_47601_(biomeGenerationSettings.m_47831_())
                .m_47592_();
    }

    public static void init() {
        // The id string here must match the one Level1Dimension passes to
        // ForgeRegistries.BIOMES.getValue.
        Registry.m_122965_(BuiltinRegistries.f_123859_, new ResourceLocation("the_backrooms", "level_1_normal"), SURFACE_BUILDER);
    }
}
