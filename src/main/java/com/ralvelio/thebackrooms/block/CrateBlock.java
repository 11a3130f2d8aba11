/*
 * Two paths produce items when a crate goes: m_7381_ supplies the broken block's own drops, and
 * m_6810_ hands out the slot contents of the CrateBlockEntity that m_142194_ attaches to each
 * crate. The contents go through Containers.m_18992_ at the block's integer coordinates, one call
 * per slot, before the super call.
 */
package com.ralvelio.thebackrooms.block;

import com.ralvelio.thebackrooms.block.entity.CrateBlockEntity;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Containers;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.items.CapabilityItemHandler;

/**
 * loot container whose CrateBlockEntity holds what FillCrateProcedure rolls; its contents drop
 * into the world when it is removed
 */
public class CrateBlock extends Block implements EntityBlock {

	public CrateBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60978_(2.5f));
		setRegistryName("crate");
	}

	/**
	 * Super's list is kept whenever it has anything in it; only an empty one is replaced, by an
	 * immutable list holding one crate.
	 */
	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		return Collections.singletonList(new ItemStack(this, 1));
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new CrateBlockEntity(pos, state);
	}

	@Override
	public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean moving) {
		// Comparing blocks, not states, keeps the loop from running when only the state changes
		// while the crate stays; the slots are read before super.m_6810_ runs.
		if (state.m_60734_() != newState.m_60734_()) {
			BlockEntity blockEntity = world.m_7702_(pos);
			if (blockEntity != null) {
				blockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(handler -> {
					// A null side works because CrateBlockEntity ignores the facing for this
					// capability; with its nine slots the loop covers slots 0 to 8.
					for (int slot = 0; slot < handler.getSlots(); slot++)
						Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), handler.getStackInSlot(slot));
				});
			}
		}
		super.m_6810_(state, world, pos, newState, moving);
	}
}
