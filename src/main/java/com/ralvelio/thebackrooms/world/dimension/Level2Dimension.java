/*
 * Prepares world generation and client rendering for the_backrooms:level_2 during mod setup. On
 * common setup, registerFillerBlocks takes two blocks from the level_2_normal biome's surface
 * builder configuration. It then adds them, on the main thread, to the block sets of two
 * WorldCarver instances. On client setup, registerDimensionSpecialEffects puts a
 * DimensionSpecialEffects into a static map under the dimension id. The handlers live in Fixers
 * because the FML setup events are posted on the mod bus.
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
public class Level2Dimension {

    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class Fixers {

        @SubscribeEvent
        public static void registerFillerBlocks(FMLCommonSetupEvent event) {
            // A HashSet, so repeated blocks are kept only once.
            Set<Block> replaceableBlocks = new HashSet<>();
            replaceableBlocks.add(Blocks.f_50016_);
            // Requires a biome registered as level_2_normal by common setup; only that biome is
            // read, so level_2_overheated contributes nothing.
            replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("the_backrooms:level_2_normal")).m_47536_().m_47821_().get().m_74770_().m_6743_().m_60734_());
            replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("the_backrooms:level_2_normal")).m_47536_().m_47821_().get().m_74770_().m_6744_().m_60734_());

            // Let the carvers cut through this dimension's surface blocks
            event.enqueueWork(() -> {
                // Rebuilds the immutable set from the current entries plus these, so blocks that
                // Level1Dimension already appended to the same fields are kept.
                WorldCarver.f_64974_.f_64983_ = new ImmutableSet.Builder().addAll(WorldCarver.f_64974_.f_64983_).addAll(replaceableBlocks).build();
                WorldCarver.f_64976_.f_64983_ = new ImmutableSet.Builder().addAll(WorldCarver.f_64976_.f_64983_).addAll(replaceableBlocks).build();
            });
        }

        /**
         * Client-only, because DimensionSpecialEffects is a client renderer class.
         */
        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public static void registerDimensionSpecialEffects(FMLClientSetupEvent event) {
            DimensionSpecialEffects customEffect = new DimensionSpecialEffects(Float.NaN, true, DimensionSpecialEffects.SkyType.NONE, false, false) {
                @Override
                public Vec3 m_5927_(Vec3 pFogColor, float pBrightness) {
                    // Passes pFogColor through unchanged and ignores pBrightness, unlike
                    // Level1Dimension's fixed vector.
                    return pFogColor;
                }

                @Override
                public boolean m_5781_(int pX, int pY) {
                    // True for any pair of coordinates.
                    return true;
                }
            };
            // Queued so the shared static map is changed on the main thread after parallel setup.
            event.enqueueWork(() -> DimensionSpecialEffects.f_108857_.put(new ResourceLocation("the_backrooms:level_2"), customEffect));
        }
    }
}
