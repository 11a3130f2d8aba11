/*
 * load() builds the only creative tab; its icon reads TheBackroomsModItems.ALMOND_WATER only when
 * m_6976_ runs, not during load().
 */
package com.ralvelio.thebackrooms.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class TheBackroomsModTabs {
	public static CreativeModeTab TAB_THE_BACKROOMS_TAB;

	public static void load() {
		TAB_THE_BACKROOMS_TAB = new CreativeModeTab("tabthe_backrooms_tab") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(TheBackroomsModItems.ALMOND_WATER);
			}
		};
	}
}
