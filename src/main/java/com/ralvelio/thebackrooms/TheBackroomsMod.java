package com.ralvelio.thebackrooms;

import com.ralvelio.thebackrooms.init.TheBackroomsModTabs;

import net.minecraftforge.fml.common.Mod;

@Mod("the_backrooms")
public class TheBackroomsMod {
	public static final String MODID = "the_backrooms";

	public TheBackroomsMod() {
		// The tab is made before any item, since every item's properties name it.
		TheBackroomsModTabs.load();
	}
}
