/*
 * Deals 100000 damage of type DamageSource.f_19318_ to a struck entity whose type is in the
 * forge:backrooms_entities entity tag, then shrinks the stack used by one. A null entity, or one
 * outside the tag, is left untouched.
 */
package com.ralvelio.thebackrooms.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class AlmondWaterLivingEntityIsHitWithItemProcedure {
    public static void execute(Entity entity, ItemStack itemstack) {
        if (entity == null)
            return;
        if (EntityTypeTags.m_13126_().m_7689_(new ResourceLocation("forge:backrooms_entities"))
                .m_8110_(entity.m_6095_())) {
            entity.m_6469_(DamageSource.f_19318_, 100000);
            itemstack.m_41774_(1);
        }
    }
}
