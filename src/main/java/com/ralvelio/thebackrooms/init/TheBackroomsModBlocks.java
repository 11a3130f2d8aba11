/*
 * Builds one instance of each of the mod's 21 blocks as static fields and collects them in
 * REGISTRY in declaration order; registerBlocks hands that list to the block registry event. Block
 * constructors such as CrateBlock's set their own registry names. TheBackroomsModItems and
 * TheBackroomsModBlockEntities read these same fields, so the objects they wrap are the ones
 * registered here.
 */
package com.ralvelio.thebackrooms.init;

import com.ralvelio.thebackrooms.block.ArrowWallpaperBlock;
import com.ralvelio.thebackrooms.block.BlackDoorBlock;
import com.ralvelio.thebackrooms.block.CeilingTileBlock;
import com.ralvelio.thebackrooms.block.ConcreteBlock;
import com.ralvelio.thebackrooms.block.CrateBlock;
import com.ralvelio.thebackrooms.block.DirtyConcreteBlock;
import com.ralvelio.thebackrooms.block.DottedWallpaperBlock;
import com.ralvelio.thebackrooms.block.IndeterminateCarpetBlock;
import com.ralvelio.thebackrooms.block.IndeterminateConcreteBlock;
import com.ralvelio.thebackrooms.block.IndeterminateConcreteFloorBlock;
import com.ralvelio.thebackrooms.block.IndeterminateWallpaperBlock;
import com.ralvelio.thebackrooms.block.Level1NoclipBlock;
import com.ralvelio.thebackrooms.block.Level2NoclipBlock;
import com.ralvelio.thebackrooms.block.MoistCarpetBlock;
import com.ralvelio.thebackrooms.block.RoomPlacerBlock;
import com.ralvelio.thebackrooms.block.StainedCarpetBlock;
import com.ralvelio.thebackrooms.block.StripedWallpaperBlock;
import com.ralvelio.thebackrooms.block.WallpaperBlock;
import com.ralvelio.thebackrooms.block.WallPlacerBlock;
import com.ralvelio.thebackrooms.block.WetConcreteBlock;
import com.ralvelio.thebackrooms.block.ZWallPlacerBlock;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TheBackroomsModBlocks {
	/**
	 * Declared before the block fields because static initializers run in textual order; if it
	 * were below them, the first register call would find it still null.
	 */
	private static final List<Block> REGISTRY = new ArrayList<>();
	public static final Block CONCRETE = register(new ConcreteBlock());
	public static final Block DIRTY_CONCRETE = register(new DirtyConcreteBlock());
	public static final Block WET_CONCRETE = register(new WetConcreteBlock());
	public static final Block WALLPAPER = register(new WallpaperBlock());
	public static final Block ARROW_WALLPAPER = register(new ArrowWallpaperBlock());
	public static final Block DOTTED_WALLPAPER = register(new DottedWallpaperBlock());
	public static final Block STRIPED_WALLPAPER = register(new StripedWallpaperBlock());
	public static final Block CEILING_TILE = register(new CeilingTileBlock());
	public static final Block BLACK_DOOR = register(new BlackDoorBlock());
	public static final Block INDETERMINATE_CONCRETE_FLOOR = register(new IndeterminateConcreteFloorBlock());
	public static final Block INDETERMINATE_WALLPAPER = register(new IndeterminateWallpaperBlock());
	/**
	 * ROOM_PLACER, WALL_PLACER and Z_WALL_PLACER, like INDETERMINATE_CARPET and
	 * INDETERMINATE_CONCRETE, run a procedure for their own position from m_7458_.
	 */
	public static final Block ROOM_PLACER = register(new RoomPlacerBlock());
	public static final Block INDETERMINATE_CARPET = register(new IndeterminateCarpetBlock());
	public static final Block STAINED_CARPET = register(new StainedCarpetBlock());
	public static final Block MOIST_CARPET = register(new MoistCarpetBlock());
	/**
	 * This same instance is the block the crate block entity type is built for, and CrateBlock's
	 * m_142194_ makes the matching CrateBlockEntity.
	 */
	public static final Block CRATE = register(new CrateBlock());
	public static final Block WALL_PLACER = register(new WallPlacerBlock());
	public static final Block Z_WALL_PLACER = register(new ZWallPlacerBlock());
	public static final Block INDETERMINATE_CONCRETE = register(new IndeterminateConcreteBlock());
	public static final Block LEVEL_1_NOCLIP = register(new Level1NoclipBlock());
	public static final Block LEVEL_2_NOCLIP = register(new Level2NoclipBlock());

	/**
	 * Has no check for duplicates or null: each call appends, so registering one block twice would
	 * put it in the list twice.
	 */
	private static Block register(Block block) {
		REGISTRY.add(block);
		return block;
	}

	@SubscribeEvent
	public static void registerBlocks(RegistryEvent.Register<Block> event) {
		// Converts the list to an array in list order, which is the field order above.
		event.getRegistry().registerAll(REGISTRY.toArray(new Block[0]));
	}
}
