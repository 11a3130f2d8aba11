/*
 * Creates the mod's items as static fields: almond water and the empty bottle from their own
 * classes, plus one BlockItem in the mod's creative tab for each block in TheBackroomsModBlocks.
 * All of them go into REGISTRY in declaration order and reach the item registry event through
 * registerItems. TAB_THE_BACKROOMS_TAB is read while this class initializes, so
 * TheBackroomsModTabs.load() has to have assigned it by then.
 */
package com.ralvelio.thebackrooms.init;

import com.ralvelio.thebackrooms.item.AlmondWaterItem;
import com.ralvelio.thebackrooms.item.EmptyBottleItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TheBackroomsModItems {
	/**
	 * Must precede the item fields, since static initializers run in textual order.
	 */
	private static final List<Item> REGISTRY = new ArrayList<>();
	/**
	 * ALMOND_WATER also serves as the creative tab's icon, which the tab's m_6976_ reads.
	 */
	public static final Item ALMOND_WATER = register(new AlmondWaterItem());
	public static final Item EMPTY_BOTTLE = register(new EmptyBottleItem());
	/**
	 * Reading TheBackroomsModBlocks.CONCRETE initializes that class if nothing has yet, so every
	 * block field is filled before the first BlockItem is built.
	 */
	public static final Item CONCRETE = register(TheBackroomsModBlocks.CONCRETE, TheBackroomsModTabs.TAB_THE_BACKROOMS_TAB);
	public static final Item DIRTY_CONCRETE = register(TheBackroomsModBlocks.DIRTY_CONCRETE, TheBackroomsModTabs.TAB_THE_BACKROOMS_TAB);
	public static final Item WET_CONCRETE = register(TheBackroomsModBlocks.WET_CONCRETE, TheBackroomsModTabs.TAB_THE_BACKROOMS_TAB);
	public static final Item WALLPAPER = register(TheBackroomsModBlocks.WALLPAPER, TheBackroomsModTabs.TAB_THE_BACKROOMS_TAB);
	public static final Item ARROW_WALLPAPER = register(TheBackroomsModBlocks.ARROW_WALLPAPER, TheBackroomsModTabs.TAB_THE_BACKROOMS_TAB);
	public static final Item DOTTED_WALLPAPER = register(TheBackroomsModBlocks.DOTTED_WALLPAPER, TheBackroomsModTabs.TAB_THE_BACKROOMS_TAB);
	public static final Item STRIPED_WALLPAPER = register(TheBackroomsModBlocks.STRIPED_WALLPAPER, TheBackroomsModTabs.TAB_THE_BACKROOMS_TAB);
	public static final Item CEILING_TILE = register(TheBackroomsModBlocks.CEILING_TILE, TheBackroomsModTabs.TAB_THE_BACKROOMS_TAB);
	public static final Item BLACK_DOOR = register(TheBackroomsModBlocks.BLACK_DOOR, TheBackroomsModTabs.TAB_THE_BACKROOMS_TAB);
	public static final Item INDETERMINATE_CONCRETE_FLOOR = register(TheBackroomsModBlocks.INDETERMINATE_CONCRETE_FLOOR, TheBackroomsModTabs.TAB_THE_BACKROOMS_TAB);
	public static final Item INDETERMINATE_WALLPAPER = register(TheBackroomsModBlocks.INDETERMINATE_WALLPAPER, TheBackroomsModTabs.TAB_THE_BACKROOMS_TAB);
	public static final Item ROOM_PLACER = register(TheBackroomsModBlocks.ROOM_PLACER, TheBackroomsModTabs.TAB_THE_BACKROOMS_TAB);
	public static final Item INDETERMINATE_CARPET = register(TheBackroomsModBlocks.INDETERMINATE_CARPET, TheBackroomsModTabs.TAB_THE_BACKROOMS_TAB);
	public static final Item STAINED_CARPET = register(TheBackroomsModBlocks.STAINED_CARPET, TheBackroomsModTabs.TAB_THE_BACKROOMS_TAB);
	public static final Item MOIST_CARPET = register(TheBackroomsModBlocks.MOIST_CARPET, TheBackroomsModTabs.TAB_THE_BACKROOMS_TAB);
	public static final Item CRATE = register(TheBackroomsModBlocks.CRATE, TheBackroomsModTabs.TAB_THE_BACKROOMS_TAB);
	public static final Item WALL_PLACER = register(TheBackroomsModBlocks.WALL_PLACER, TheBackroomsModTabs.TAB_THE_BACKROOMS_TAB);
	public static final Item Z_WALL_PLACER = register(TheBackroomsModBlocks.Z_WALL_PLACER, TheBackroomsModTabs.TAB_THE_BACKROOMS_TAB);
	public static final Item INDETERMINATE_CONCRETE = register(TheBackroomsModBlocks.INDETERMINATE_CONCRETE, TheBackroomsModTabs.TAB_THE_BACKROOMS_TAB);
	public static final Item LEVEL_1_NOCLIP = register(TheBackroomsModBlocks.LEVEL_1_NOCLIP, TheBackroomsModTabs.TAB_THE_BACKROOMS_TAB);
	public static final Item LEVEL_2_NOCLIP = register(TheBackroomsModBlocks.LEVEL_2_NOCLIP, TheBackroomsModTabs.TAB_THE_BACKROOMS_TAB);

	/**
	 * Appends without checks. Both overloads end here, so the list order is the field order.
	 */
	private static Item register(Item item) {
		REGISTRY.add(item);
		return item;
	}

	/**
	 * The item copies its block's registry name, so the block must be named before this runs;
	 * CrateBlock's name crate becomes the item's name too.
	 */
	private static Item register(Block block, CreativeModeTab tab) {
		return register(new BlockItem(block, new Item.Properties().m_41491_(tab)).setRegistryName(block.getRegistryName()));
	}

	@SubscribeEvent
	public static void registerItems(RegistryEvent.Register<Item> event) {
		// Passes all 23 items, 2 plain and 21 block items, in field order.
		event.getRegistry().registerAll(REGISTRY.toArray(new Item[0]));
	}
}
