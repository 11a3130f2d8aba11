// Stand-in of Minecraft 1.17.1 for the_backrooms (stubs/): only the members the mod and its tests call.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory();
	private final Abilities abilities = new Abilities();
	private final FoodData foodData = new FoodData();

	protected Player(Level world) {
		super(null, world);
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public Abilities m_150110_() {
		return abilities;
	}

	/** Eating food gives its nutrition. */
	@Override
	public ItemStack m_5584_(Level world, ItemStack stack) {
		foodData.m_38707_(stack.m_41720_().m_41473_());
		return super.m_5584_(world, stack);
	}

	public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
		// The stack lands at the player's feet with no motion, unlike the game, which throws it
		// from eye height.
		ItemEntity item = new ItemEntity(f_19853_, m_20185_(), m_20186_(), m_20189_(), stack);
		f_19853_.m_7967_(item);
		return item;
	}
}
