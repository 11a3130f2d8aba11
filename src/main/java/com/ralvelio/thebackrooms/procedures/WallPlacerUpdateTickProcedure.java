/*
 * Picks a wall structure template by the biome at a position and places it nearby. execute reads
 * the biome at the truncated block position. In the level 0 biome it picks one of fifteen
 * generator_wall templates through chained random draws. In either of the two level 1 biomes it
 * picks one of two level_1 templates. Each template is anchored four blocks toward negative x and
 * one block up, and is placed only when world is a ServerLevel and the named template resolves to
 * non-null. The input position is then overwritten with a floor block: on every level 0 call, but
 * only on the placing branch in level 1.
 */
package com.ralvelio.thebackrooms.procedures;

import com.ralvelio.thebackrooms.init.TheBackroomsModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class WallPlacerUpdateTickProcedure {
	/**
	 * Each BlockPos is built with (int) casts, which truncate toward zero, so a fractional
	 * negative coordinate such as -3.5 becomes -3 rather than -4. In any biome other than the
	 * three names tested, the method returns without changing the world.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// chooser picks among the fourteen equal bins of the level 0 fallback and between the two
		// halves of the level 1 branch. It is drawn separately from the Math.random() calls made
		// inside the branch conditions.
		double chooser = 0;
		double move_x = 0;
		double move_y = 0;
		double move_z = 0;
		// test to decide if we are in the level 0 biome
		if (new ResourceLocation("the_backrooms:level_0_normal")
				.equals((world.m_46857_(new BlockPos((int) x, (int) y, (int) z))).getRegistryName())) {
			// The anchor is offset from the input, so input (10, 64, 5) anchors the structure at
			// (6, 65, 5). The level 1 branch repeats the same offset.
			move_x = x - 4;
			move_y = y + 1;
			move_z = z;
			chooser = Math.random();
			// Each condition calls Math.random() afresh, so the odds chain. The noclip wall gets
			// 0.5%. Otherwise a new draw against 0.25 gives generator_wall with about 0.995 × 0.25
			// ≈ 24.9% overall, and the remaining 74.6% falls through to the chooser bins.
			if (Math.random() <= 0.005) {
				// When world is not a ServerLevel, no template is placed, but the carpet is still
				// written afterwards.
				if (world instanceof ServerLevel serverLevel) {
					StructureTemplate template = serverLevel.m_8875_()
							.m_74341_(new ResourceLocation("the_backrooms", "generator_wall_noclip"));
					// A template that resolves to null is skipped silently, and the carpet is
					// still written.
					if (template != null) {
						// Both BlockPos arguments are the same anchor, and rotation and mirror are
						// both NONE, so every template here keeps its stored orientation.
						template.m_74536_(serverLevel, new BlockPos((int) move_x, (int) move_y, (int) move_z),
								new BlockPos((int) move_x, (int) move_y, (int) move_z),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
										.m_74392_(false),
								serverLevel.f_46441_, 3);
					}
				}
			} else if (Math.random() <= 0.25) {
				if (world instanceof ServerLevel serverLevel) {
					StructureTemplate template = serverLevel.m_8875_()
							.m_74341_(new ResourceLocation("the_backrooms", "generator_wall"));
					if (template != null) {
						template.m_74536_(serverLevel, new BlockPos((int) move_x, (int) move_y, (int) move_z),
								new BlockPos((int) move_x, (int) move_y, (int) move_z),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
										.m_74392_(false),
								serverLevel.f_46441_, 3);
					}
				}
			} else {
				// The fallback splits chooser into fourteen bins of width 1/14 ≈ 0.0714, with each
				// threshold being k/14 rounded. For example, chooser = 0.30 passes the fourth
				// bound (0.2857) and lands in the fifth bin, half_left_chopped. Each bin gets
				// about 74.6% / 14 ≈ 5.3% overall, so generator_wall totals roughly 30.2% across
				// both of its branches.
				if (chooser <= 0.07142857143) {
					if (world instanceof ServerLevel serverLevel) {
						StructureTemplate template = serverLevel.m_8875_()
								.m_74341_(new ResourceLocation("the_backrooms", "generator_wall"));
						if (template != null) {
							template.m_74536_(serverLevel, new BlockPos((int) move_x, (int) move_y, (int) move_z),
									new BlockPos((int) move_x, (int) move_y, (int) move_z),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
											.m_74392_(false),
									serverLevel.f_46441_, 3);
						}
					}
				} else if (chooser <= 0.1428571429) {
					if (world instanceof ServerLevel serverLevel) {
						StructureTemplate template = serverLevel.m_8875_()
								.m_74341_(new ResourceLocation("the_backrooms", "generator_wall_door_narrow_low"));
						if (template != null) {
							template.m_74536_(serverLevel, new BlockPos((int) move_x, (int) move_y, (int) move_z),
									new BlockPos((int) move_x, (int) move_y, (int) move_z),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
											.m_74392_(false),
									serverLevel.f_46441_, 3);
						}
					}
				} else if (chooser <= 0.2142857143) {
					if (world instanceof ServerLevel serverLevel) {
						StructureTemplate template = serverLevel.m_8875_()
								.m_74341_(new ResourceLocation("the_backrooms", "generator_wall_door_wide_low"));
						if (template != null) {
							template.m_74536_(serverLevel, new BlockPos((int) move_x, (int) move_y, (int) move_z),
									new BlockPos((int) move_x, (int) move_y, (int) move_z),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
											.m_74392_(false),
									serverLevel.f_46441_, 3);
						}
					}
				} else if (chooser <= 0.2857142857) {
					if (world instanceof ServerLevel serverLevel) {
						StructureTemplate template = serverLevel.m_8875_()
								.m_74341_(new ResourceLocation("the_backrooms", "generator_wall_half_left"));
						if (template != null) {
							template.m_74536_(serverLevel, new BlockPos((int) move_x, (int) move_y, (int) move_z),
									new BlockPos((int) move_x, (int) move_y, (int) move_z),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
											.m_74392_(false),
									serverLevel.f_46441_, 3);
						}
					}
				} else if (chooser <= 0.3571428571) {
					if (world instanceof ServerLevel serverLevel) {
						StructureTemplate template = serverLevel.m_8875_().m_74341_(
								new ResourceLocation("the_backrooms", "generator_wall_half_left_chopped"));
						if (template != null) {
							template.m_74536_(serverLevel, new BlockPos((int) move_x, (int) move_y, (int) move_z),
									new BlockPos((int) move_x, (int) move_y, (int) move_z),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
											.m_74392_(false),
									serverLevel.f_46441_, 3);
						}
					}
				} else if (chooser <= 0.4285714285) {
					if (world instanceof ServerLevel serverLevel) {
						StructureTemplate template = serverLevel.m_8875_()
								.m_74341_(new ResourceLocation("the_backrooms", "generator_wall_half_right"));
						if (template != null) {
							template.m_74536_(serverLevel, new BlockPos((int) move_x, (int) move_y, (int) move_z),
									new BlockPos((int) move_x, (int) move_y, (int) move_z),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
											.m_74392_(false),
									serverLevel.f_46441_, 3);
						}
					}
				} else if (chooser <= 0.4999999999) {
					// This bound sits just below 0.5, so chooser exactly 0.5 falls into the next
					// bin, narrow_door.
					if (world instanceof ServerLevel serverLevel) {
						StructureTemplate template = serverLevel.m_8875_().m_74341_(
								new ResourceLocation("the_backrooms", "generator_wall_half_right_chopped"));
						if (template != null) {
							template.m_74536_(serverLevel, new BlockPos((int) move_x, (int) move_y, (int) move_z),
									new BlockPos((int) move_x, (int) move_y, (int) move_z),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
											.m_74392_(false),
									serverLevel.f_46441_, 3);
						}
					}
				} else if (chooser <= 0.5714285713) {
					if (world instanceof ServerLevel serverLevel) {
						StructureTemplate template = serverLevel.m_8875_()
								.m_74341_(new ResourceLocation("the_backrooms", "generator_wall_narrow_door"));
						if (template != null) {
							template.m_74536_(serverLevel, new BlockPos((int) move_x, (int) move_y, (int) move_z),
									new BlockPos((int) move_x, (int) move_y, (int) move_z),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
											.m_74392_(false),
									serverLevel.f_46441_, 3);
						}
					}
				} else if (chooser <= 0.6428571427) {
					if (world instanceof ServerLevel serverLevel) {
						StructureTemplate template = serverLevel.m_8875_()
								.m_74341_(new ResourceLocation("the_backrooms", "generator_wall_narrow_parted"));
						if (template != null) {
							template.m_74536_(serverLevel, new BlockPos((int) move_x, (int) move_y, (int) move_z),
									new BlockPos((int) move_x, (int) move_y, (int) move_z),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
											.m_74392_(false),
									serverLevel.f_46441_, 3);
						}
					}
				} else if (chooser <= 0.7142857141) {
					// generator_wall_none is handled like every other bin: its template is still
					// looked up and placed.
					if (world instanceof ServerLevel serverLevel) {
						StructureTemplate template = serverLevel.m_8875_()
								.m_74341_(new ResourceLocation("the_backrooms", "generator_wall_none"));
						if (template != null) {
							template.m_74536_(serverLevel, new BlockPos((int) move_x, (int) move_y, (int) move_z),
									new BlockPos((int) move_x, (int) move_y, (int) move_z),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
											.m_74392_(false),
									serverLevel.f_46441_, 3);
						}
					}
				} else if (chooser <= 0.7857142855) {
					if (world instanceof ServerLevel serverLevel) {
						StructureTemplate template = serverLevel.m_8875_()
								.m_74341_(new ResourceLocation("the_backrooms", "generator_wall_quarter_left"));
						if (template != null) {
							template.m_74536_(serverLevel, new BlockPos((int) move_x, (int) move_y, (int) move_z),
									new BlockPos((int) move_x, (int) move_y, (int) move_z),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
											.m_74392_(false),
									serverLevel.f_46441_, 3);
						}
					}
				} else if (chooser <= 0.8571428569) {
					if (world instanceof ServerLevel serverLevel) {
						StructureTemplate template = serverLevel.m_8875_().m_74341_(
								new ResourceLocation("the_backrooms", "generator_wall_quarter_left_chopped"));
						if (template != null) {
							template.m_74536_(serverLevel, new BlockPos((int) move_x, (int) move_y, (int) move_z),
									new BlockPos((int) move_x, (int) move_y, (int) move_z),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
											.m_74392_(false),
									serverLevel.f_46441_, 3);
						}
					}
				} else if (chooser <= 0.9285714283) {
					if (world instanceof ServerLevel serverLevel) {
						StructureTemplate template = serverLevel.m_8875_()
								.m_74341_(new ResourceLocation("the_backrooms", "generator_wall_wide_door"));
						if (template != null) {
							template.m_74536_(serverLevel, new BlockPos((int) move_x, (int) move_y, (int) move_z),
									new BlockPos((int) move_x, (int) move_y, (int) move_z),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
											.m_74392_(false),
									serverLevel.f_46441_, 3);
						}
					}
				} else {
					// The final else takes every chooser above 0.9285714283. Math.random() stays
					// below 1.0, so this bin is about as wide as the others.
					if (world instanceof ServerLevel serverLevel) {
						StructureTemplate template = serverLevel.m_8875_()
								.m_74341_(new ResourceLocation("the_backrooms", "generator_wall_wide_parted"));
						if (template != null) {
							template.m_74536_(serverLevel, new BlockPos((int) move_x, (int) move_y, (int) move_z),
									new BlockPos((int) move_x, (int) move_y, (int) move_z),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
											.m_74392_(false),
									serverLevel.f_46441_, 3);
						}
					}
				}
			}
			// The carpet is written at the input position on every level 0 call, whichever
			// template was chosen, even when placement was skipped.
			world.m_7731_(new BlockPos((int) x, (int) y, (int) z),
					TheBackroomsModBlocks.INDETERMINATE_CARPET.m_49966_(), 3);
		} else if (new ResourceLocation("the_backrooms:level_1_hallways")
				.equals((world.m_46857_(new BlockPos((int) x, (int) y, (int) z))).getRegistryName())
				|| new ResourceLocation("the_backrooms:level_1_normal")
						.equals((world.m_46857_(new BlockPos((int) x, (int) y, (int) z))).getRegistryName())) {
			// Both level 1 biome names get identical handling, and the biome is looked up again
			// for each name compared.
			move_x = x - 4;
			move_y = y + 1;
			move_z = z;
			chooser = Math.random();
			// In level 1 there is a 20% chance that nothing happens at all. Unlike level 0, no
			// floor is written in that case, so the position keeps its current block.
			if (Math.random() <= 0.8) {
				// chooser splits the 80% evenly, so level_1_wall and level_1_wall_door get 40%
				// each; chooser exactly 0.5 goes to level_1_wall.
				if (chooser <= 0.5) {
					if (world instanceof ServerLevel serverLevel) {
						StructureTemplate template = serverLevel.m_8875_()
								.m_74341_(new ResourceLocation("the_backrooms", "level_1_wall"));
						if (template != null) {
							template.m_74536_(serverLevel, new BlockPos((int) move_x, (int) move_y, (int) move_z),
									new BlockPos((int) move_x, (int) move_y, (int) move_z),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
											.m_74392_(false),
									serverLevel.f_46441_, 3);
						}
					}
				} else {
					if (world instanceof ServerLevel serverLevel) {
						StructureTemplate template = serverLevel.m_8875_()
								.m_74341_(new ResourceLocation("the_backrooms", "level_1_wall_door"));
						if (template != null) {
							template.m_74536_(serverLevel, new BlockPos((int) move_x, (int) move_y, (int) move_z),
									new BlockPos((int) move_x, (int) move_y, (int) move_z),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
											.m_74392_(false),
									serverLevel.f_46441_, 3);
						}
					}
				}
				// The concrete floor is written only inside the 80% branch. Within that branch it
				// is written whether or not the world was a ServerLevel and whether or not the
				// template resolved.
				world.m_7731_(new BlockPos((int) x, (int) y, (int) z),
						TheBackroomsModBlocks.INDETERMINATE_CONCRETE_FLOOR.m_49966_(), 3);
			}
		}
	}
}
