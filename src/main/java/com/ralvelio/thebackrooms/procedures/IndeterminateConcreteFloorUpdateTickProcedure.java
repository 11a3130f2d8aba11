/*
 * Settles an indeterminate concrete floor position in the_backrooms:level_1 into one of the mod's
 * concrete blocks and sometimes starts a crate above it. A crate attempt runs first, then the
 * floor choice. The floor choice leans heavily toward WET_CONCRETE when any horizontal neighbour
 * already is WET_CONCRETE, so wet patches tend to grow outward.
 */
package com.ralvelio.thebackrooms.procedures;

import com.ralvelio.thebackrooms.init.TheBackroomsModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class IndeterminateConcreteFloorUpdateTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// When world is not a Level, the key compared is Level.f_46428_, so such an accessor
		// passes only if that key equals the level_1 key.
		if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == ResourceKey
				.m_135785_(Registry.f_122819_, new ResourceLocation("the_backrooms:level_1"))) {
			// The crate is only tried when the block above compares equal to Blocks.f_50016_, and
			// then roughly 0.3% of calls pass the draw.
			if (world.m_8055_(new BlockPos((int) x, (int) (y + 1), (int) z)).m_60734_() == Blocks.f_50016_) {
				if (Math.random() <= 0.00308641975) {
					world.m_7731_(new BlockPos((int) x, (int) (y + 1), (int) z),
							TheBackroomsModBlocks.CRATE.m_49966_(), 3);
					// FillCrateProcedure gets the floor's y, not y + 1. It runs after the m_7731_
					// call for CRATE.
					FillCrateProcedure.execute(world, x, y, z);
				}
			}
			// This is a negated OR over x±1 and z±1, so the branch runs only when none of the four
			// is WET_CONCRETE. Blocks above and below are not checked.
			if (!(world.m_8055_(new BlockPos((int) (x + 1), (int) y, (int) z)).m_60734_() == TheBackroomsModBlocks.WET_CONCRETE
					|| (world.m_8055_(new BlockPos((int) (x - 1), (int) y, (int) z)).m_60734_() == TheBackroomsModBlocks.WET_CONCRETE
							|| (world.m_8055_(new BlockPos((int) x, (int) y, (int) (z + 1)))
									.m_60734_() == TheBackroomsModBlocks.WET_CONCRETE
									|| world.m_8055_(new BlockPos((int) x, (int) y, (int) (z - 1)))
											.m_60734_() == TheBackroomsModBlocks.WET_CONCRETE)))) {
				// With no wet neighbour, 2.5% become WET_CONCRETE. Otherwise a second, independent
				// draw gives DIRTY_CONCRETE at 1/8. Overall that is about 0.975 × 0.125 ≈ 12.2%
				// dirty and 85.3% plain CONCRETE.
				if (Math.random() <= 0.025) {
					world.m_7731_(new BlockPos((int) x, (int) y, (int) z),
							TheBackroomsModBlocks.WET_CONCRETE.m_49966_(), 3);
				} else {
					if (Math.random() <= 1 / 8f) {
						world.m_7731_(new BlockPos((int) x, (int) y, (int) z),
								TheBackroomsModBlocks.DIRTY_CONCRETE.m_49966_(), 3);
					} else {
						world.m_7731_(new BlockPos((int) x, (int) y, (int) z),
								TheBackroomsModBlocks.CONCRETE.m_49966_(), 3);
					}
				}
			} else {
				// Next to a wet block, 75% become WET_CONCRETE and the rest CONCRETE.
				// DIRTY_CONCRETE is never chosen on this branch.
				if (Math.random() <= 0.75) {
					world.m_7731_(new BlockPos((int) x, (int) y, (int) z),
							TheBackroomsModBlocks.WET_CONCRETE.m_49966_(), 3);
				} else {
					world.m_7731_(new BlockPos((int) x, (int) y, (int) z), TheBackroomsModBlocks.CONCRETE.m_49966_(),
							3);
				}
			}
		}
	}
}
