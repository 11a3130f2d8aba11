// Stand-in of Minecraft 1.17.1 for the_backrooms (stubs/): only the members the mod and its tests call.
package net.minecraft.server.level;

import java.util.List;
import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.TickList;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final StructureManager structureManager = new StructureManager();
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, Function<BlockPos, Biome> biomes) {
		super(dimension, biomes);
		this.server = server;
	}

	public MinecraftServer m_142572_() {
		return server;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	public StructureManager m_8875_() {
		return structureManager;
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	/**
	 * Always (0, 64, 0) in this stub, unlike the game, which returns the spawn point stored in the
	 * level's data.
	 */
	public BlockPos m_8900_() {
		return new BlockPos(0, 64, 0);
	}

	public List<ServerPlayer> m_6907_() {
		return entities.stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList();
	}

	public Iterable<Entity> m_8583_() {
		return List.copyOf(entities);
	}

	/** Runs the due block ticks (each only if its block is still there), then entityInside of the block at each player's feet. */
	public void tick() {
		for (TickList.Entry<Block> due : m_6219_().advance()) {
			BlockState state = m_8055_(due.pos());
			if (state.m_60734_() == due.type())
				state.m_60734_().m_7458_(state, this, due.pos(), f_46441_);
		}
		// Only players get entityInside here, and only for the one block at their feet; the game
		// calls it for each block that any entity's bounding box touches.
		for (ServerPlayer player : m_6907_()) {
			BlockPos feet = new BlockPos((int) Math.floor(player.m_20185_()), (int) Math.floor(player.m_20186_()), (int) Math.floor(player.m_20189_()));
			BlockState state = m_8055_(feet);
			if (player.f_19853_ == this)
				state.m_60734_().m_7892_(state, this, feet, player);
		}
	}
}
