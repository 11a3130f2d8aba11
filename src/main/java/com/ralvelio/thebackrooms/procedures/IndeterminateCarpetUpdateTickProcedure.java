/*
 * Chooses the carpet for an indeterminate position, but only when m_46857_ at the truncated
 * coordinates reports the registry name the_backrooms:level_0_normal; elsewhere nothing happens.
 */
package com.ralvelio.thebackrooms.procedures;

import com.ralvelio.thebackrooms.init.TheBackroomsModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.LevelAccessor;

public class IndeterminateCarpetUpdateTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The double coordinates are cast to int, which truncates toward zero, so x = -0.5 becomes
		// 0 rather than -1.
		if (new ResourceLocation("the_backrooms:level_0_normal")
				.equals(world.m_46857_(new BlockPos((int) x, (int) y, (int) z)).getRegistryName())) {
			// A fresh draw each call: about 0.6% pick STAINED_CARPET, the rest MOIST_CARPET.
			if (Math.random() <= 0.0061728395) {
				world.m_7731_(new BlockPos((int) x, (int) y, (int) z),
						TheBackroomsModBlocks.STAINED_CARPET.m_49966_(), 3);
			} else {
				world.m_7731_(new BlockPos((int) x, (int) y, (int) z), TheBackroomsModBlocks.MOIST_CARPET.m_49966_(),
						3);
			}
		}
	}
}
