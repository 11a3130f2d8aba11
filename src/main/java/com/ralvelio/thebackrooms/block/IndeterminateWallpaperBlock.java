/*
 * Defines a wall block that yields the WALLPAPER item rather than itself, both when picked and
 * when the superclass item list is empty. m_6807_ calls m_5945_ with pos, this block and 1 after
 * the superclass version. Each m_7458_ call runs IndeterminateWallpaperUpdateTickProcedure at the
 * block's coordinates, then issues that same m_5945_ call. No fields are kept, so the procedure
 * works from the world and coordinates alone.
 */
package com.ralvelio.thebackrooms.block;

import com.ralvelio.thebackrooms.init.TheBackroomsModBlocks;
import com.ralvelio.thebackrooms.procedures.IndeterminateWallpaperUpdateTickProcedure;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.HitResult;

public class IndeterminateWallpaperBlock extends Block {

	/**
	 * The builder passes -1 and 3600000 to m_60913_, unlike the 1.8f the plain wallpaper blocks
	 * give m_60978_.
	 */
	public IndeterminateWallpaperBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(-1, 3600000).m_60999_());
		setRegistryName("indeterminate_wallpaper");
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}

	/**
	 * Returns a WALLPAPER stack, never this block's own item.
	 */
	@Override
	public ItemStack getPickBlock(BlockState state, HitResult target, BlockGetter world, BlockPos pos, Player player) {
		return new ItemStack(TheBackroomsModBlocks.WALLPAPER);
	}

	@Override
	public MaterialColor m_60590_() {
		return MaterialColor.f_76416_;
	}

	@Override
	public boolean canHarvestBlock(BlockState state, BlockGetter world, BlockPos pos, Player player) {
		ItemStack stack = player.m_150109_().m_36056_();
		// A TieredItem with an m_6604_ value of 0 or more passes; an empty hand or any other item
		// gives false.
		if (stack.m_41720_() instanceof TieredItem tieredItem)
			return tieredItem.m_43314_().m_6604_() >= 0;
		return false;
	}

	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		// Falls back to a single WALLPAPER item, so the result agrees with getPickBlock whenever
		// the superclass list is empty.
		return Collections.singletonList(new ItemStack(TheBackroomsModBlocks.WALLPAPER));
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// After the superclass call, m_5945_ gets pos, this block and 1.
		world.m_6219_().m_5945_(pos, this, 1);
	}

	@Override
	public void m_7458_(BlockState blockstate, ServerLevel world, BlockPos pos, Random random) {
		// random goes only to the superclass and is not used afterwards.
		super.m_7458_(blockstate, world, pos, random);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		// The procedure gets the ServerLevel and the x, y and z ints taken from pos, and it runs
		// before the trailing m_5945_ call.
		IndeterminateWallpaperUpdateTickProcedure.execute(world, x, y, z);
		// Same m_5945_ call, with pos, this block and 1, that m_6807_ issues.
		world.m_6219_().m_5945_(pos, this, 1);
	}
}
