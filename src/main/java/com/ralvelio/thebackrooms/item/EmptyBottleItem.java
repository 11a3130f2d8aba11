/*
 * Defines a plain item registered as "empty_bottle" in the mod's tab with m_41487_(64), and
 * overrides m_8105_ so every stack reports 0.
 */
package com.ralvelio.thebackrooms.item;

import com.ralvelio.thebackrooms.init.TheBackroomsModTabs;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class EmptyBottleItem extends Item {
    public EmptyBottleItem() {
        super(new Item.Properties().m_41491_(TheBackroomsModTabs.TAB_THE_BACKROOMS_TAB).m_41487_(64).m_41497_(Rarity.COMMON));
        setRegistryName("empty_bottle");
    }

    @Override
    public int m_8105_(ItemStack itemstack) {
        return 0;
    }
}
