/*
 * m_6807_ and m_7458_ both end by calling world.m_6219_().m_5945_ with this position, this block
 * and 1. Before that call, m_7458_ hands the position to ZWallPlacerUpdateTickProcedure as three
 * ints.
 */
package com.ralvelio.thebackrooms.block;

import com.ralvelio.thebackrooms.procedures.ZWallPlacerUpdateTickProcedure;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

/**
 * generation block; each m_7458_ call runs ZWallPlacerUpdateTickProcedure for its position
 */
public class ZWallPlacerBlock extends Block {

	public ZWallPlacerBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(-1, 3600000).m_60999_());
		setRegistryName("z_wall_placer");
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		world.m_6219_().m_5945_(pos, this, 1);
	}

	@Override
	public void m_7458_(BlockState blockstate, ServerLevel world, BlockPos pos, Random random) {
		// Super runs first, then the procedure, and only then the m_5945_ call, which is made
		// unconditionally with this block even if the procedure has changed what stands at pos.
		super.m_7458_(blockstate, world, pos, random);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		ZWallPlacerUpdateTickProcedure.execute(world, x, y, z);
		world.m_6219_().m_5945_(pos, this, 1);
	}
}
