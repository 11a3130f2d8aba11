/*
 * Defines a drinkable food item that, once consumed, runs the almond water eaten procedure and
 * hands back an empty bottle. Striking a living entity with it runs the hit procedure on that
 * entity. Its properties put it in the mod's tab and attach food values built from 2 and 1f, and
 * it registers as "almond_water".
 */
package com.ralvelio.thebackrooms.item;

import com.ralvelio.thebackrooms.init.TheBackroomsModItems;
import com.ralvelio.thebackrooms.init.TheBackroomsModTabs;
import com.ralvelio.thebackrooms.procedures.AlmondWaterFoodEatenProcedure;
import com.ralvelio.thebackrooms.procedures.AlmondWaterLivingEntityIsHitWithItemProcedure;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class AlmondWaterItem extends Item {
    public AlmondWaterItem() {
        super(new Item.Properties().m_41491_(TheBackroomsModTabs.TAB_THE_BACKROOMS_TAB).m_41487_(1).m_41497_(Rarity.COMMON)
                .m_41489_((new FoodProperties.Builder()).m_38760_(2).m_38758_(1f).m_38765_().m_38767_()));
        setRegistryName("almond_water");
    }

    @Override
    public UseAnim m_6164_(ItemStack itemstack) {
        return UseAnim.DRINK;
    }

    @Override
    public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
        // The bottle is built before super runs, so both return paths can use it. The procedure
        // runs after super has handled the consumption.
        ItemStack retval = new ItemStack(TheBackroomsModItems.EMPTY_BOTTLE);
        super.m_5922_(itemstack, world, entity);
        AlmondWaterFoodEatenProcedure.execute(entity);
        // If m_41619_ holds, the bottle becomes the returned stack. Otherwise the remaining stack
        // is kept and, for players whose f_35937_ flag is unset, the bottle is added with
        // m_36054_, falling back to m_36176_ when that add fails.
        if (itemstack.m_41619_()) {
            return retval;
        } else {
            if (entity instanceof Player _player) {
                if (!_player.m_150110_().f_35937_) {
                    if (!_player.m_150109_().m_36054_(retval))
                        _player.m_36176_(retval, false);
                }
            }
            return itemstack;
        }
    }

    @Override
    public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
        // Super's result is taken first, so the procedure shrinking this stack cannot change the
        // value returned.
        boolean retval = super.m_7579_(itemstack, entity, sourceentity);
        AlmondWaterLivingEntityIsHitWithItemProcedure.execute(entity, itemstack);
        return retval;
    }
}
