/*
 * Adjusts world generation and client rendering for the_backrooms:level_1 during mod setup. On
 * common setup, registerFillerBlocks gathers blocks from the surface builder configurations of two
 * registered biomes. On the main thread, it then appends them to the block sets of two WorldCarver
 * instances. On client setup, registerDimensionSpecialEffects installs a DimensionSpecialEffects
 * keyed by the dimension id. Both handlers sit in the nested Fixers class because the FML setup
 * events are posted on the mod bus.
 */
package com.ralvelio.thebackrooms.world.dimension;

import com.google.common.collect.ImmutableSet;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.carver.WorldCarver;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class Level1Dimension {

    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class Fixers {

        @SubscribeEvent
        public static void registerFillerBlocks(FMLCommonSetupEvent event) {
            // A HashSet, so any block that turns up more than once, such as the same block from
            // both biomes, is stored a single time.
            Set<Block> replaceableBlocks = new HashSet<>();
            replaceableBlocks.add(Blocks.f_50016_);
            // Requires both biome ids to be registered before common setup fires. Each pair of
            // lines reads two block states from one biome's configuration and keeps only their
            // blocks.
            replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("the_backrooms:level_1_normal")).m_47536_().m_47821_().get().m_74770_().m_6743_().m_60734_());
            replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("the_backrooms:level_1_normal")).m_47536_().m_47821_().get().m_74770_().m_6744_().m_60734_());
            replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("the_backrooms:level_1_hallways")).m_47536_().m_47821_().get().m_74770_().m_6743_().m_60734_());
            replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("the_backrooms:level_1_hallways")).m_47536_().m_47821_().get().m_74770_().m_6744_().m_60734_());

            // Let the carvers cut through this dimension's surface blocks
            event.enqueueWork(() -> {
                // ImmutableSet cannot change in place, so a new set is built from the old entries
                // plus these and assigned back. Level2Dimension does the same to these two fields,
                // and because each run copies what is already there, both sets of additions
                // accumulate whichever handler runs first.
                WorldCarver.f_64974_.f_64983_ = new ImmutableSet.Builder().addAll(WorldCarver.f_64974_.f_64983_).addAll(replaceableBlocks).build();
                WorldCarver.f_64976_.f_64983_ = new ImmutableSet.Builder().addAll(WorldCarver.f_64976_.f_64983_).addAll(replaceableBlocks).build();
            });
        }

        /**
         * DimensionSpecialEffects is a client renderer class, so this handler must not load on a
         * dedicated server.
         */
        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public static void registerDimensionSpecialEffects(FMLClientSetupEvent event) {
            DimensionSpecialEffects customEffect = new DimensionSpecialEffects(Float.NaN, true, DimensionSpecialEffects.SkyType.NONE, false, false) {
                @Override
                public Vec3 m_5927_(Vec3 pFogColor, float pBrightness) {
                    // Returns the same vector for every input, ignoring pFogColor and pBrightness.
                    return new Vec3(0.8, 0.8, 0.8);
                }

                @Override
                public boolean m_5781_(int pX, int pY) {
                    // True for any pair of coordinates.
                    return true;
                }
            };
            // Deferred through enqueueWork so the put into the shared static map runs on the main
            // thread rather than during parallel mod setup.
            event.enqueueWork(() -> DimensionSpecialEffects.f_108857_.put(new ResourceLocation("the_backrooms:level_1"), customEffect));
        }
    }
}
