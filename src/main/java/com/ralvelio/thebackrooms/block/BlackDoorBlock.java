/*
 * Configures a door from two blocks, only one of which yields items. Every override returns a
 * constant except the item list, which is built only when the state's f_61401_ value is
 * DoubleBlockHalf.LOWER. There is no canHarvestBlock override, so that choice is left to
 * DoorBlock.
 */
package com.ralvelio.thebackrooms.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.storage.loot.LootContext;

public class BlackDoorBlock extends DoorBlock {

	public BlackDoorBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56743_).m_60978_(5f));
		setRegistryName("black_door");
	}

	/**
	 * Returns 0 for any state, where the solid blocks in this package return 15.
	 */
	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	@Override
	public MaterialColor m_60590_() {
		return MaterialColor.f_76365_;
	}

	/**
	 * PushReaction.DESTROY is returned for every state, upper or lower half alike.
	 */
	@Override
	public PushReaction m_5537_(BlockState state) {
		return PushReaction.DESTROY;
	}

	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		// only the lower half of the door drops anything
		if (!(state.m_61143_(BlockStateProperties.f_61401_) == DoubleBlockHalf.LOWER))
			return Collections.emptyList();
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		// For a lower half, a non-empty superclass list is used as is; otherwise one black door
		// item is returned, so the lower half never comes back empty.
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		return Collections.singletonList(new ItemStack(this, 1));
	}
}
