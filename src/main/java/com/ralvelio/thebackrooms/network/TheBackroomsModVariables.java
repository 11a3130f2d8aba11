/*
 * Keeps three per-save booleans in a SavedData stored under DATA_NAME. On the server, get()
 * fetches that data or creates it; anywhere else it returns a shared instance that is never
 * stored. Callers that change a flag follow up with syncData.
 */
package com.ralvelio.thebackrooms.network;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;

public class TheBackroomsModVariables {
	/**
	 * Per-save flags, one instance in the overworld's data storage, so every level reads the same
	 * flags.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "the_backrooms_mapvars";
		public boolean level_0_generated = false;
		public boolean level_1_generated = false;
		public boolean level_2_generated = false;

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			level_0_generated = nbt.m_128471_("level_0_generated");
			level_1_generated = nbt.m_128471_("level_1_generated");
			level_2_generated = nbt.m_128471_("level_2_generated");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			// Writes into and returns the tag it was given, under the same three keys that read
			// looks up.
			nbt.m_128379_("level_0_generated", level_0_generated);
			nbt.m_128379_("level_1_generated", level_1_generated);
			nbt.m_128379_("level_2_generated", level_2_generated);
			return nbt;
		}

		/**
		 * Marks the flags for saving. No client reads them, so nothing is sent.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
		}

		/**
		 * One instance is shared by every accessor that is not a ServerLevelAccessor; its flags
		 * start false, and get never stores it.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				// Always looks in the level keyed by Level.f_46428_, whatever level was passed in,
				// handing m_164861_ MapVariables::load, MapVariables::new and DATA_NAME.
				return serverLevelAcc.m_6018_().m_142572_().m_129880_(Level.f_46428_).m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}
}
