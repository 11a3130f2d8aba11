/*
 * Hands each entity that m_7892_ reports inside the block to
 * Level2NoclipBlockEntityCollidesInTheBlockProcedure along with the world; the block's position is
 * not passed on.
 */
package com.ralvelio.thebackrooms.block;

import com.ralvelio.thebackrooms.procedures.Level2NoclipBlockEntityCollidesInTheBlockProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

/**
 * block without collision; an entity inside it runs Level2NoclipBlockEntityCollidesInTheBlockProcedure
 */
public class Level2NoclipBlock extends Block {

	public Level2NoclipBlock() {
		// The settings match the placer blocks' except that m_60910_ stands where they have
		// m_60999_.
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(-1, 3600000).m_60910_());
		setRegistryName("level_2_noclip");
	}

	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		super.m_7892_(blockstate, world, pos, entity);
		Level2NoclipBlockEntityCollidesInTheBlockProcedure.execute(world, entity);
	}
}
