/*
 * Grows a level outward one cell at a time from placer blocks. execute reads the biome at the
 * placer's position and matches it against four biome groups. For a match it loads a structure
 * template from the server level's template manager and places it with its corner offset from the
 * placer. It then plants a new ROOM_PLACER at each neighbouring cell whose block one above is air,
 * and finally replaces itself with air. The biome names differ, so at most one branch runs per
 * call, and a placer in any other biome is left in place.
 */
package com.ralvelio.thebackrooms.procedures;

import com.ralvelio.thebackrooms.init.TheBackroomsModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class RoomPlacerUpdateTickProcedure {
	/**
	 * The coordinates are doubles cast to int, which truncates toward zero, so whole-number block
	 * positions pass through unchanged.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		//if there is air above a neighbouring spot then a new room placer is put there
		//Check if this room placer is in a level zero normal biome
		StructureTemplate _template;
		// In this biome placers sit 9 blocks apart on x and z, and each room's corner goes at (x -
		// 4, y + 1, z - 4). A placer at (18, 20, 0) places its room from (14, 21, -4) and checks
		// neighbours at (27, 20, 0), (9, 20, 0), (18, 20, 9) and (18, 20, -9).
		if (new ResourceLocation("the_backrooms:level_0_normal").equals(world.m_46857_(new BlockPos((int) x, (int) y, (int) z)).getRegistryName())) {
			//50% chance for each generator room
			if (Math.random() >= 0.5) {
				//Create Structures
				if (world instanceof ServerLevel _level) {
					// The template lookup and placement only run on a server level. On any other
					// LevelAccessor, or when the template is not found, no room is placed, but the
					// neighbour placers and the self-removal below still happen.
					_template = _level.m_8875_().m_74341_(new ResourceLocation("the_backrooms", "generator_room_1"));
					if (_template != null)
						_template.m_74536_(_level, new BlockPos((int) (x - 4), (int) (y + 1), (int) (z - 4)), new BlockPos((int) (x - 4), (int) (y + 1), (int) (z - 4)),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
				}
			} else {
				if (world instanceof ServerLevel _level) {
					// Math.random() returns values in [0, 1), so the test above passes about half
					// the time and this branch places generator_room_2 the rest of the time.
					_template = _level.m_8875_().m_74341_(new ResourceLocation("the_backrooms", "generator_room_2"));
					if (_template != null)
						_template.m_74536_(_level, new BlockPos((int) (x - 4), (int) (y + 1), (int) (z - 4)), new BlockPos((int) (x - 4), (int) (y + 1), (int) (z - 4)),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
				}
			}
			// A neighbour is seeded only when the block one above it is air, so any non-air block
			// there, such as part of a room already placed, stops the spread in that direction.
			if ((world.m_8055_(new BlockPos((int) (x + 9), (int) (y + 1), (int) z))).m_60734_() == Blocks.f_50016_) {
				world.m_7731_(new BlockPos((int) (x + 9), (int) y, (int) z), TheBackroomsModBlocks.ROOM_PLACER.m_49966_(), 3);
			}
			if ((world.m_8055_(new BlockPos((int) (x - 9), (int) (y + 1), (int) z))).m_60734_() == Blocks.f_50016_) {
				world.m_7731_(new BlockPos((int) (x - 9), (int) y, (int) z), TheBackroomsModBlocks.ROOM_PLACER.m_49966_(), 3);
			}
			if ((world.m_8055_(new BlockPos((int) x, (int) (y + 1), (int) (z + 9)))).m_60734_() == Blocks.f_50016_) {
				world.m_7731_(new BlockPos((int) x, (int) y, (int) (z + 9)), TheBackroomsModBlocks.ROOM_PLACER.m_49966_(), 3);
			}
			if ((world.m_8055_(new BlockPos((int) x, (int) (y + 1), (int) (z - 9)))).m_60734_() == Blocks.f_50016_) {
				world.m_7731_(new BlockPos((int) x, (int) y, (int) (z - 9)), TheBackroomsModBlocks.ROOM_PLACER.m_49966_(), 3);
			}
			//After placement of the room this script deletes itself
			world.m_7731_(new BlockPos((int) x, (int) y, (int) z), Blocks.f_50016_.m_49966_(), 3);
		}
		//Check if this room placer is in a level one normal biome
		if (new ResourceLocation("the_backrooms:level_1_normal").equals(world.m_46857_(new BlockPos((int) x, (int) y, (int) z)).getRegistryName())) {
			// This branch always uses level_0_main_room, with no random choice, but keeps the same
			// 9-block spacing and corner offset as the branch above.
			if (world instanceof ServerLevel _level) {
				_template = _level.m_8875_().m_74341_(new ResourceLocation("the_backrooms", "level_0_main_room"));
				if (_template != null)
					_template.m_74536_(_level, new BlockPos((int) (x - 4), (int) (y + 1), (int) (z - 4)), new BlockPos((int) (x - 4), (int) (y + 1), (int) (z - 4)),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
			if ((world.m_8055_(new BlockPos((int) (x + 9), (int) (y + 1), (int) z))).m_60734_() == Blocks.f_50016_) {
				world.m_7731_(new BlockPos((int) (x + 9), (int) y, (int) z), TheBackroomsModBlocks.ROOM_PLACER.m_49966_(), 3);
			}
			if ((world.m_8055_(new BlockPos((int) (x - 9), (int) (y + 1), (int) z))).m_60734_() == Blocks.f_50016_) {
				world.m_7731_(new BlockPos((int) (x - 9), (int) y, (int) z), TheBackroomsModBlocks.ROOM_PLACER.m_49966_(), 3);
			}
			if ((world.m_8055_(new BlockPos((int) x, (int) (y + 1), (int) (z + 9)))).m_60734_() == Blocks.f_50016_) {
				world.m_7731_(new BlockPos((int) x, (int) y, (int) (z + 9)), TheBackroomsModBlocks.ROOM_PLACER.m_49966_(), 3);
			}
			if ((world.m_8055_(new BlockPos((int) x, (int) (y + 1), (int) (z - 9)))).m_60734_() == Blocks.f_50016_) {
				world.m_7731_(new BlockPos((int) x, (int) y, (int) (z - 9)), TheBackroomsModBlocks.ROOM_PLACER.m_49966_(), 3);
			}
			//After placement of the room this script deletes itself
			world.m_7731_(new BlockPos((int) x, (int) y, (int) z), Blocks.f_50016_.m_49966_(), 3);
		}
		//Check if this room placer is in a hallway biome
		if (new ResourceLocation("the_backrooms:level_1_hallways").equals(world.m_46857_(new BlockPos((int) x, (int) y, (int) z)).getRegistryName())) {
			//0.5% chance for noclip hallways to appear
			if (Math.random() <= 0.005) {
				// Math.random() is at most 0.005 in about one call in 200, so the noclip hallway
				// room is rare and level_0_hallway_room is placed otherwise.
				if (world instanceof ServerLevel _level) {
					_template = _level.m_8875_().m_74341_(new ResourceLocation("the_backrooms", "level_0_noclip_hallway_room"));
					if (_template != null)
						_template.m_74536_(_level, new BlockPos((int) (x - 4), (int) (y + 1), (int) (z - 4)), new BlockPos((int) (x - 4), (int) (y + 1), (int) (z - 4)),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
				}
			} else {
				if (world instanceof ServerLevel _level) {
					_template = _level.m_8875_().m_74341_(new ResourceLocation("the_backrooms", "level_0_hallway_room"));
					if (_template != null)
						_template.m_74536_(_level, new BlockPos((int) (x - 4), (int) (y + 1), (int) (z - 4)), new BlockPos((int) (x - 4), (int) (y + 1), (int) (z - 4)),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
				}
			}
			// Hallway cells use the same 9-block grid as the other level 0 and level 1 branches.
			// Each placer planted here picks its own room from the biome at its own position, so
			// neighbouring cells can take different branches.
			if ((world.m_8055_(new BlockPos((int) (x + 9), (int) (y + 1), (int) z))).m_60734_() == Blocks.f_50016_) {
				world.m_7731_(new BlockPos((int) (x + 9), (int) y, (int) z), TheBackroomsModBlocks.ROOM_PLACER.m_49966_(), 3);
			}
			if ((world.m_8055_(new BlockPos((int) (x - 9), (int) (y + 1), (int) z))).m_60734_() == Blocks.f_50016_) {
				world.m_7731_(new BlockPos((int) (x - 9), (int) y, (int) z), TheBackroomsModBlocks.ROOM_PLACER.m_49966_(), 3);
			}
			if ((world.m_8055_(new BlockPos((int) x, (int) (y + 1), (int) (z + 9)))).m_60734_() == Blocks.f_50016_) {
				world.m_7731_(new BlockPos((int) x, (int) y, (int) (z + 9)), TheBackroomsModBlocks.ROOM_PLACER.m_49966_(), 3);
			}
			if ((world.m_8055_(new BlockPos((int) x, (int) (y + 1), (int) (z - 9)))).m_60734_() == Blocks.f_50016_) {
				world.m_7731_(new BlockPos((int) x, (int) y, (int) (z - 9)), TheBackroomsModBlocks.ROOM_PLACER.m_49966_(), 3);
			}
			//After placement of the room this script deletes itself
			world.m_7731_(new BlockPos((int) x, (int) y, (int) z), Blocks.f_50016_.m_49966_(), 3);
		}
		//Check if this room placer is in a level two normal or overheated biome
		if (new ResourceLocation("the_backrooms:level_2_normal").equals(world.m_46857_(new BlockPos((int) x, (int) y, (int) z)).getRegistryName()) || (new ResourceLocation("the_backrooms:level_2_overheated").equals(world.m_46857_(new BlockPos((int) x, (int) y, (int) z)).getRegistryName()))) {
			//Place a tunnel segment
			if (world instanceof ServerLevel _level) {
				// Level 2 tunnels are placed turned a quarter clockwise with their corner at (x, y
				// + 1, z - 5), unlike the unrotated rooms above.
				_template = _level.m_8875_().m_74341_(new ResourceLocation("the_backrooms", "level_2_tunnel"));
				if (_template != null)
					_template.m_74536_(_level, new BlockPos((int) (x), (int) (y + 1), (int) (z - 5)), new BlockPos((int) (x), (int) (y + 1), (int) (z - 5)),
							new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
			// Level 2 spreads only along x, 4 blocks each way. The placer planted at (1, 20, 1) on
			// entering level 2 would, in these biomes, put its tunnel at (1, 21, -4) and seed (5,
			// 20, 1) and (-3, 20, 1), so the tunnels chain in a line.
			if ((world.m_8055_(new BlockPos((int) (x + 4), (int) (y + 1), (int) z))).m_60734_() == Blocks.f_50016_) {
				world.m_7731_(new BlockPos((int) (x + 4), (int) y, (int) z), TheBackroomsModBlocks.ROOM_PLACER.m_49966_(), 3);
			}
			if ((world.m_8055_(new BlockPos((int) (x - 4), (int) (y + 1), (int) z))).m_60734_() == Blocks.f_50016_) {
				world.m_7731_(new BlockPos((int) (x - 4), (int) y, (int) z), TheBackroomsModBlocks.ROOM_PLACER.m_49966_(), 3);
			}
			//After placement of the room this script deletes itself
			world.m_7731_(new BlockPos((int) x, (int) y, (int) z), Blocks.f_50016_.m_49966_(), 3);
		}
	}
}
