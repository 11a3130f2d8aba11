/*
 * Resolves an indeterminate concrete position in the_backrooms:level_1 to DIRTY_CONCRETE with a
 * 1/8 chance or CONCRETE otherwise. It passes the state to m_7731_ at the truncated coordinates
 * with flag 3; in any other dimension nothing happens.
 */
package com.ralvelio.thebackrooms.procedures;

import com.ralvelio.thebackrooms.init.TheBackroomsModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class IndeterminateConcreteUpdateTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// A non-Level accessor is compared using Level.f_46428_ rather than a key of its own.
		if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == ResourceKey
				.m_135785_(Registry.f_122819_, new ResourceLocation("the_backrooms:level_1"))) {
			if (Math.random() <= 1 / 8f) {
				world.m_7731_(new BlockPos((int) x, (int) y, (int) z),
						TheBackroomsModBlocks.DIRTY_CONCRETE.m_49966_(), 3);
			} else {
				world.m_7731_(new BlockPos((int) x, (int) y, (int) z), TheBackroomsModBlocks.CONCRETE.m_49966_(), 3);
			}
		}
	}
}
