/*
 * Defines the base wallpaper block, a stateless solid block with MaterialColor.f_76416_ and the id
 * "wallpaper". IndeterminateWallpaperBlock hands out this block's item through
 * TheBackroomsModBlocks.WALLPAPER. The overrides return a constant, check the held item for
 * harvesting, and fill in one item when the superclass list is empty.
 */
package com.ralvelio.thebackrooms.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraft.world.level.storage.loot.LootContext;

public class WallpaperBlock extends Block {

	public WallpaperBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60978_(1.8f).m_60999_());
		setRegistryName("wallpaper");
	}

	/**
	 * Returns 15 whatever the state or position.
	 */
	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}

	@Override
	public MaterialColor m_60590_() {
		return MaterialColor.f_76416_;
	}

	@Override
	public boolean canHarvestBlock(BlockState state, BlockGetter world, BlockPos pos, Player player) {
		ItemStack stack = player.m_150109_().m_36056_();
		// Only a TieredItem whose m_6604_ value is 0 or greater passes. An empty hand, a
		// non-tiered item, or a value of -1 gives false.
		if (stack.m_41720_() instanceof TieredItem tieredItem)
			return tieredItem.m_43314_().m_6604_() >= 0;
		return false;
	}

	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		// A non-empty superclass list is returned as is, so the single-item fallback applies only
		// to an empty result.
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		return Collections.singletonList(new ItemStack(this, 1));
	}
}
