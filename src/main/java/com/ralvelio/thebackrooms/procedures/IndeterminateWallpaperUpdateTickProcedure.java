/*
 * Resolves an indeterminate wallpaper position in the_backrooms:level_0_normal, either by copying
 * a neighbour whose block is in the tag forge:level_0_wallpaper or by rolling a fresh pattern.
 * Below is tried before above, and a tagged vertical neighbour is always copied, so columns keep
 * one pattern. Otherwise 90% of calls try horizontal neighbours in the fixed order x+1, x−1, z+1,
 * z−1. The other 10%, and calls with no tagged horizontal neighbour, pick one of four wallpapers
 * evenly.
 */
package com.ralvelio.thebackrooms.procedures;

import com.ralvelio.thebackrooms.init.TheBackroomsModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;

public class IndeterminateWallpaperUpdateTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double direction_chooser = 0;
		double block_chooser = 0;
		// Any other biome name leaves the position untouched.
		if (new ResourceLocation("the_backrooms:level_0_normal")
				.equals(world.m_46857_(new BlockPos((int) x, (int) y, (int) z)).getRegistryName())) {
			// The whole neighbour state is passed to m_7731_, not just its block, so the
			// neighbour's properties carry over too.
			if (BlockTags.m_13115_().m_7689_(new ResourceLocation("forge:level_0_wallpaper"))
					.m_8110_(world.m_8055_(new BlockPos((int) x, (int) (y - 1), (int) z)).m_60734_())) {
				world.m_7731_(new BlockPos((int) x, (int) y, (int) z),
						world.m_8055_(new BlockPos((int) x, (int) (y - 1), (int) z)), 3);
			} else {
				// Checked only after below fails, so if both vertical neighbours are tagged the
				// one below wins.
				if (BlockTags.m_13115_().m_7689_(new ResourceLocation("forge:level_0_wallpaper"))
						.m_8110_(world.m_8055_(new BlockPos((int) x, (int) (y + 1), (int) z)).m_60734_())) {
					world.m_7731_(new BlockPos((int) x, (int) y, (int) z),
							world.m_8055_(new BlockPos((int) x, (int) (y + 1), (int) z)), 3);
				} else {
					// On the other 10% even a tagged horizontal neighbour is ignored, which lets
					// the pattern change along a wall.
					if (Math.random() <= 0.9) {
						// The first match wins: if x+1 and z−1 are both tagged, the state at x+1
						// is copied.
						if (BlockTags.m_13115_().m_7689_(new ResourceLocation("forge:level_0_wallpaper"))
								.m_8110_(world.m_8055_(new BlockPos((int) (x + 1), (int) y, (int) z)).m_60734_())) {
							world.m_7731_(new BlockPos((int) x, (int) y, (int) z),
									world.m_8055_(new BlockPos((int) (x + 1), (int) y, (int) z)), 3);
						} else {
							if (BlockTags.m_13115_().m_7689_(new ResourceLocation("forge:level_0_wallpaper"))
									.m_8110_(world.m_8055_(new BlockPos((int) (x - 1), (int) y, (int) z)).m_60734_())) {
								world.m_7731_(new BlockPos((int) x, (int) y, (int) z),
										world.m_8055_(new BlockPos((int) (x - 1), (int) y, (int) z)), 3);
							} else {
								if (BlockTags.m_13115_().m_7689_(new ResourceLocation("forge:level_0_wallpaper"))
										.m_8110_(world.m_8055_(new BlockPos((int) x, (int) y, (int) (z + 1)))
												.m_60734_())) {
									world.m_7731_(new BlockPos((int) x, (int) y, (int) z),
											world.m_8055_(new BlockPos((int) x, (int) y, (int) (z + 1))), 3);
								} else {
									if (BlockTags.m_13115_().m_7689_(new ResourceLocation("forge:level_0_wallpaper"))
											.m_8110_(world.m_8055_(new BlockPos((int) x, (int) y, (int) (z - 1)))
													.m_60734_())) {
										world.m_7731_(new BlockPos((int) x, (int) y, (int) z),
												world.m_8055_(new BlockPos((int) x, (int) y, (int) (z - 1))), 3);
									} else {
										// One draw is split into quarters by ≤ thresholds, for
										// example 0.1 gives WALLPAPER, 0.4 ARROW_WALLPAPER, 0.6
										// DOTTED_WALLPAPER and 0.9 STRIPED_WALLPAPER. Reusing the
										// single value keeps the four odds equal; a new draw per
										// test would skew them.
										block_chooser = Math.random();
										if (block_chooser <= 0.25) {
											world.m_7731_(new BlockPos((int) x, (int) y, (int) z),
													TheBackroomsModBlocks.WALLPAPER.m_49966_(), 3);
										} else {
											if (block_chooser <= 0.5) {
												world.m_7731_(new BlockPos((int) x, (int) y, (int) z),
														TheBackroomsModBlocks.ARROW_WALLPAPER.m_49966_(), 3);
											} else {
												if (block_chooser <= 0.75) {
													world.m_7731_(new BlockPos((int) x, (int) y, (int) z),
															TheBackroomsModBlocks.DOTTED_WALLPAPER.m_49966_(), 3);
												} else {
													world.m_7731_(new BlockPos((int) x, (int) y, (int) z), TheBackroomsModBlocks.STRIPED_WALLPAPER.m_49966_(), 3);
												}
											}
										}
									}
								}
							}
						}
					} else {
						// This is the same even four-way pick, reached without looking at
						// horizontal neighbours at all.
						block_chooser = Math.random();
						if (block_chooser <= 0.25) {
							world.m_7731_(new BlockPos((int) x, (int) y, (int) z),
									TheBackroomsModBlocks.WALLPAPER.m_49966_(), 3);
						} else {
							if (block_chooser <= 0.5) {
								world.m_7731_(new BlockPos((int) x, (int) y, (int) z),
										TheBackroomsModBlocks.ARROW_WALLPAPER.m_49966_(), 3);
							} else {
								if (block_chooser <= 0.75) {
									world.m_7731_(new BlockPos((int) x, (int) y, (int) z),
											TheBackroomsModBlocks.DOTTED_WALLPAPER.m_49966_(), 3);
								} else {
									world.m_7731_(new BlockPos((int) x, (int) y, (int) z), TheBackroomsModBlocks.STRIPED_WALLPAPER.m_49966_(), 3);
								}
							}
						}
					}
				}
			}
		}
	}
}
