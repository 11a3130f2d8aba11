/*
 * Backs a crate with one ItemStackHandler and exposes it through Forge's capability lookup. The
 * block entity type comes from TheBackroomsModBlockEntities.CRATE, which is built from
 * TheBackroomsModBlocks.CRATE.
 */
package com.ralvelio.thebackrooms.block.entity;

import com.ralvelio.thebackrooms.init.TheBackroomsModBlockEntities;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

/**
 * nine slots, offered on every side as the item handler capability
 */
public class CrateBlockEntity extends BlockEntity {
	private final ItemStackHandler inventory = new ItemStackHandler(9);
	/**
	 * Every request shares this one wrapper around inventory, so all sides and CrateBlock's drop
	 * loop see the same slots.
	 */
	private final LazyOptional<IItemHandler> handler = LazyOptional.of(() -> inventory);

	public CrateBlockEntity(BlockPos position, BlockState state) {
		super(TheBackroomsModBlockEntities.CRATE, position, state);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
		// Matched by identity; the facing is not consulted here, and other capabilities go to
		// super.
		if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
			return handler.cast();
		return super.getCapability(capability, facing);
	}
}
