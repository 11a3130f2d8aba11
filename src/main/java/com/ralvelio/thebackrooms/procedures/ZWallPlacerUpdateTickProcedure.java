/*
 * Picks and stamps a randomly chosen wall structure template near the given position, then
 * overwrites that position with a floor block. The one static method compares the registry name of
 * what world.m_46857_ reports there. For the_backrooms:level_0_normal it chooses among fifteen
 * generator_wall templates and sets INDETERMINATE_CARPET. For either level_1 name it chooses one
 * of two level_1 templates or none, and sets INDETERMINATE_CONCRETE_FLOOR. Any other name leaves
 * the world untouched, and templates are only placed when the world is a ServerLevel.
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

public class ZWallPlacerUpdateTickProcedure {
	/**
	 * Coordinates arrive as doubles and are cast to int for every BlockPos. The cast truncates
	 * toward zero, so -3.7 becomes -3 rather than -4, while whole block coordinates pass through
	 * unchanged.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// These zeros are overwritten before any read; chooser holds the single roll that picks a
		// band inside each biome branch.
		double chooser = 0;
		double move_y = 0;
		double move_x = 0;
		double move_z = 0;
		// Calling equals on the constant ResourceLocation means a null registry name just compares
		// false and falls through to the level 1 test.
		if (new ResourceLocation("the_backrooms:level_0_normal").equals(world.m_46857_(new BlockPos((int) x, (int) y, (int) z)).getRegistryName())) {
			// The template origin sits one block above the given position and four blocks toward
			// negative z; for (10, 64, 20) that is (10, 65, 16).
			move_x = x;
			move_y = y + 1;
			move_z = z - 4;
			// Drawn here but only consulted if both independent rolls below fail, so the fourteen
			// bands share the remaining 0.995 × 0.75 ≈ 0.746 of outcomes.
			chooser = Math.random();
			// This is a fresh Math.random() call, not chooser, so the noclip wall appears on about
			// 0.5% of calls regardless of the band chosen later.
			if (Math.random() <= 0.005) {
				// On any LevelAccessor that is not a ServerLevel no template is placed, but the
				// floor block at the end is still written.
				if (world instanceof ServerLevel _level) {
					// Each branch repeats this lookup through _level.m_8875_() and the placement
					// below, differing only in the template name.
					StructureTemplate template = (_level.m_8875_()).m_74341_(new ResourceLocation("the_backrooms", "generator_wall_noclip"));
					// A null result places nothing, and the branch still ends with the floor
					// block. The same BlockPos fills both position arguments, and every template
					// is turned CLOCKWISE_90 with no mirror, so all variants share one origin and
					// orientation.
					if (template != null)
						template.m_74536_(_level, new BlockPos((int) move_x, (int) move_y, (int) move_z), new BlockPos((int) move_x, (int) move_y, (int) move_z), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE)
								.m_74392_(false), _level.f_46441_, 3);
				}
			} else if (Math.random() <= 0.25) {
				// A second separate roll: of the 99.5% of calls that skip noclip, 25% take the
				// plain wall, about 24.9% overall. The plain wall also owns the first chooser band
				// below, which brings its total to roughly 30.2%.
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = (_level.m_8875_()).m_74341_(new ResourceLocation("the_backrooms", "generator_wall"));
					if (template != null)
						template.m_74536_(_level, new BlockPos((int) move_x, (int) move_y, (int) move_z), new BlockPos((int) move_x, (int) move_y, (int) move_z), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE)
								.m_74392_(false), _level.f_46441_, 3);
				}
			} else if (chooser <= 0.07142857143) {
				// From here chooser splits [0, 1] into fourteen bands about 1/14 ≈ 0.0714 wide,
				// each worth about 5.3% of all calls. For example, chooser 0.30 fails 0.2857142857
				// and passes 0.3571428571, picking generator_wall_half_left_chopped.
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = (_level.m_8875_()).m_74341_(new ResourceLocation("the_backrooms", "generator_wall"));
					if (template != null)
						template.m_74536_(_level, new BlockPos((int) move_x, (int) move_y, (int) move_z), new BlockPos((int) move_x, (int) move_y, (int) move_z), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE)
								.m_74392_(false), _level.f_46441_, 3);
				}
			} else if (chooser <= 0.1428571429) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = (_level.m_8875_()).m_74341_(new ResourceLocation("the_backrooms", "generator_wall_door_narrow_low"));
					if (template != null)
						template.m_74536_(_level, new BlockPos((int) move_x, (int) move_y, (int) move_z), new BlockPos((int) move_x, (int) move_y, (int) move_z), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE)
								.m_74392_(false), _level.f_46441_, 3);
				}
			} else if (chooser <= 0.2142857143) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = (_level.m_8875_()).m_74341_(new ResourceLocation("the_backrooms", "generator_wall_door_wide_low"));
					if (template != null)
						template.m_74536_(_level, new BlockPos((int) move_x, (int) move_y, (int) move_z), new BlockPos((int) move_x, (int) move_y, (int) move_z), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE)
								.m_74392_(false), _level.f_46441_, 3);
				}
			} else if (chooser <= 0.2857142857) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = (_level.m_8875_()).m_74341_(new ResourceLocation("the_backrooms", "generator_wall_half_left"));
					if (template != null)
						template.m_74536_(_level, new BlockPos((int) move_x, (int) move_y, (int) move_z), new BlockPos((int) move_x, (int) move_y, (int) move_z), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE)
								.m_74392_(false), _level.f_46441_, 3);
				}
			} else if (chooser <= 0.3571428571) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = (_level.m_8875_()).m_74341_(new ResourceLocation("the_backrooms", "generator_wall_half_left_chopped"));
					if (template != null)
						template.m_74536_(_level, new BlockPos((int) move_x, (int) move_y, (int) move_z), new BlockPos((int) move_x, (int) move_y, (int) move_z), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE)
								.m_74392_(false), _level.f_46441_, 3);
				}
			} else if (chooser <= 0.4285714285) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = (_level.m_8875_()).m_74341_(new ResourceLocation("the_backrooms", "generator_wall_half_right"));
					if (template != null)
						template.m_74536_(_level, new BlockPos((int) move_x, (int) move_y, (int) move_z), new BlockPos((int) move_x, (int) move_y, (int) move_z), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE)
								.m_74392_(false), _level.f_46441_, 3);
				}
			} else if (chooser <= 0.4999999999) {
				// Each threshold is close to k/14 for the k-th band; this seventh one is near 7/14
				// = 0.5, which splits the bands evenly in half.
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = (_level.m_8875_()).m_74341_(new ResourceLocation("the_backrooms", "generator_wall_half_right_chopped"));
					if (template != null)
						template.m_74536_(_level, new BlockPos((int) move_x, (int) move_y, (int) move_z), new BlockPos((int) move_x, (int) move_y, (int) move_z), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE)
								.m_74392_(false), _level.f_46441_, 3);
				}
			} else if (chooser <= 0.5714285713) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = (_level.m_8875_()).m_74341_(new ResourceLocation("the_backrooms", "generator_wall_narrow_door"));
					if (template != null)
						template.m_74536_(_level, new BlockPos((int) move_x, (int) move_y, (int) move_z), new BlockPos((int) move_x, (int) move_y, (int) move_z), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE)
								.m_74392_(false), _level.f_46441_, 3);
				}
			} else if (chooser <= 0.6428571427) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = (_level.m_8875_()).m_74341_(new ResourceLocation("the_backrooms", "generator_wall_narrow_parted"));
					if (template != null)
						template.m_74536_(_level, new BlockPos((int) move_x, (int) move_y, (int) move_z), new BlockPos((int) move_x, (int) move_y, (int) move_z), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE)
								.m_74392_(false), _level.f_46441_, 3);
				}
			} else if (chooser <= 0.7142857141) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = (_level.m_8875_()).m_74341_(new ResourceLocation("the_backrooms", "generator_wall_none"));
					if (template != null)
						template.m_74536_(_level, new BlockPos((int) move_x, (int) move_y, (int) move_z), new BlockPos((int) move_x, (int) move_y, (int) move_z), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE)
								.m_74392_(false), _level.f_46441_, 3);
				}
			} else if (chooser <= 0.7857142855) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = (_level.m_8875_()).m_74341_(new ResourceLocation("the_backrooms", "generator_wall_quarter_left"));
					if (template != null)
						template.m_74536_(_level, new BlockPos((int) move_x, (int) move_y, (int) move_z), new BlockPos((int) move_x, (int) move_y, (int) move_z), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE)
								.m_74392_(false), _level.f_46441_, 3);
				}
			} else if (chooser <= 0.8571428569) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = (_level.m_8875_()).m_74341_(new ResourceLocation("the_backrooms", "generator_wall_quarter_left_chopped"));
					if (template != null)
						template.m_74536_(_level, new BlockPos((int) move_x, (int) move_y, (int) move_z), new BlockPos((int) move_x, (int) move_y, (int) move_z), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE)
								.m_74392_(false), _level.f_46441_, 3);
				}
			} else if (chooser <= 0.9285714283) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = (_level.m_8875_()).m_74341_(new ResourceLocation("the_backrooms", "generator_wall_wide_door"));
					if (template != null)
						template.m_74536_(_level, new BlockPos((int) move_x, (int) move_y, (int) move_z), new BlockPos((int) move_x, (int) move_y, (int) move_z), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE)
								.m_74392_(false), _level.f_46441_, 3);
				}
			} else {
				// Any chooser above 0.9285714283, the last band, lands here. Because of this
				// catch-all, every level 0 call on a ServerLevel attempts some template.
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = (_level.m_8875_()).m_74341_(new ResourceLocation("the_backrooms", "generator_wall_wide_parted"));
					if (template != null)
						template.m_74536_(_level, new BlockPos((int) move_x, (int) move_y, (int) move_z), new BlockPos((int) move_x, (int) move_y, (int) move_z), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE)
								.m_74392_(false), _level.f_46441_, 3);
				}
			}
			// Runs after whichever template was attempted, and also on worlds that are not a
			// ServerLevel. It replaces the block at the original unshifted position with the
			// carpet's m_49966_ state, using the same flag value 3 as the template placement.
			world.m_7731_(new BlockPos((int) x, (int) y, (int) z), TheBackroomsModBlocks.INDETERMINATE_CARPET.m_49966_(), 3);
		} else if (new ResourceLocation("the_backrooms:level_1_hallways").equals(world.m_46857_(new BlockPos((int) x, (int) y, (int) z)).getRegistryName())
				|| new ResourceLocation("the_backrooms:level_1_normal").equals(world.m_46857_(new BlockPos((int) x, (int) y, (int) z)).getRegistryName())) {
			// The same offset as level 0 applies, so level 1 walls share the origin one block up
			// and four blocks toward negative z.
			move_x = x;
			move_y = y + 1;
			move_z = z - 4;
			// Here chooser is the only roll, with no independent early rolls, so the bands below
			// are exact thirds of all level 1 calls.
			chooser = Math.random();
			// A chooser of 0.20 lands here and places level_1_wall.
			if (chooser <= 0.33333333333) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = (_level.m_8875_()).m_74341_(new ResourceLocation("the_backrooms", "level_1_wall"));
					if (template != null)
						template.m_74536_(_level, new BlockPos((int) move_x, (int) move_y, (int) move_z), new BlockPos((int) move_x, (int) move_y, (int) move_z), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE)
								.m_74392_(false), _level.f_46441_, 3);
				}
			} else if (chooser <= 0.66666666666) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = (_level.m_8875_()).m_74341_(new ResourceLocation("the_backrooms", "level_1_wall_door"));
					if (template != null)
						template.m_74536_(_level, new BlockPos((int) move_x, (int) move_y, (int) move_z), new BlockPos((int) move_x, (int) move_y, (int) move_z), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE)
								.m_74392_(false), _level.f_46441_, 3);
				}
			}
			// Written whether or not a template was placed, so every level 1 call replaces the
			// block at the original position with the concrete floor's m_49966_ state.
			world.m_7731_(new BlockPos((int) x, (int) y, (int) z), TheBackroomsModBlocks.INDETERMINATE_CONCRETE_FLOOR.m_49966_(), 3);
		}
	}
}
