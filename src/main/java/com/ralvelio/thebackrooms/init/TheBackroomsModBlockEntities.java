/*
 * Builds the crate's block entity type from CrateBlockEntity's constructor and the crate block.
 * The type is kept in REGISTRY and registered on the block entity type registry event.
 */
package com.ralvelio.thebackrooms.init;

import com.ralvelio.thebackrooms.block.entity.CrateBlockEntity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TheBackroomsModBlockEntities {
	private static final List<BlockEntityType<?>> REGISTRY = new ArrayList<>();
	/**
	 * Reading TheBackroomsModBlocks.CRATE here initializes that class first if nothing has yet, so
	 * the block exists before its type is built.
	 */
	public static final BlockEntityType<?> CRATE = register("crate", TheBackroomsModBlocks.CRATE, CrateBlockEntity::new);

	private static BlockEntityType<?> register(String registryname, Block block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		// The name given is the bare string crate, with no namespace.
		BlockEntityType<?> blockEntityType = BlockEntityType.Builder.m_155273_(supplier, block).m_58966_(null).setRegistryName(registryname);
		REGISTRY.add(blockEntityType);
		return blockEntityType;
	}

	@SubscribeEvent
	public static void registerBlockEntities(RegistryEvent.Register<BlockEntityType<?>> event) {
		event.getRegistry().registerAll(REGISTRY.toArray(new BlockEntityType[0]));
	}
}
