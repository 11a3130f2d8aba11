// Stand-in of Minecraft 1.17.1 for the_backrooms (stubs/): only the members the mod and its tests call.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Stream;

import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A server: the overworld (with a placeholder biome) and one level for each
 * data/<ns>/dimension/<name>.json on the classpath, its biomes from the file's biome_source.
 */
public class MinecraftServer {
	private static final Biome PLACEHOLDER_BIOME = new Biome.BiomeBuilder().m_47592_().setRegistryName(new ResourceLocation("plains"));
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final Commands commands = new Commands();

	public MinecraftServer() {
		levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_, pos -> PLACEHOLDER_BIOME));
		try {
			for (URL data : Collections.list(MinecraftServer.class.getClassLoader().getResources("data"))) {
				if (!"file".equals(data.getProtocol()))
					continue;
				Path root = Path.of(data.toURI());
				try (Stream<Path> files = Files.walk(root, 3)) {
					for (Path file : files.filter(f -> root.relativize(f).getNameCount() == 3 && f.getParent().getFileName().toString().equals("dimension") && f.toString().endsWith(".json")).toList()) {
						String name = file.getFileName().toString();
						ResourceKey<Level> key = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation(root.relativize(file).getName(0).toString(), name.substring(0, name.length() - 5)));
						try (Reader reader = Files.newBufferedReader(file)) {
							JsonObject biomeSource = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("generator").getAsJsonObject("biome_source");
							levels.put(key, new ServerLevel(this, key, biomes(biomeSource)));
						}
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.m_82094_()));
	}

	/** minecraft:fixed gives its biome everywhere; minecraft:checkerboard lays its biomes in squares of 2^(scale+4) blocks. */
	private static Function<BlockPos, Biome> biomes(JsonObject source) {
		String type = source.get("type").getAsString();
		if (type.equals("minecraft:fixed")) {
			ResourceLocation biome = new ResourceLocation(source.get("biome").getAsString());
			return pos -> ForgeRegistries.BIOMES.getValue(biome);
		}
		// Only fixed and checkerboard biome sources are read here; the game also accepts other
		// types, such as multi_noise and the_end, where this stub throws.
		if (!type.equals("minecraft:checkerboard"))
			throw new IllegalArgumentException("Unknown biome source " + type);
		List<ResourceLocation> biomes = new ArrayList<>();
		for (JsonElement biome : source.getAsJsonArray("biomes"))
			biomes.add(new ResourceLocation(biome.getAsString()));
		int shift = (source.has("scale") ? source.get("scale").getAsInt() : 2) + 4;
		return pos -> ForgeRegistries.BIOMES.getValue(biomes.get(Math.floorMod((pos.m_123341_() >> shift) + (pos.m_123343_() >> shift), biomes.size())));
	}

	public ServerLevel m_129880_(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}

	public Commands m_129892_() {
		return commands;
	}

	/** A player joins the overworld at its shared spawn. */
	public ServerPlayer joinPlayer() {
		ServerLevel overworld = m_129880_(Level.f_46428_);
		ServerPlayer player = new ServerPlayer(this, overworld);
		BlockPos spawn = overworld.m_8900_();
		player.m_8999_(overworld, spawn.m_123341_(), spawn.m_123342_(), spawn.m_123343_(), 0, 0);
		return player;
	}

	/** One server tick: ServerTickEvent START, each level's tick, then END. */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (ServerLevel level : List.copyOf(levels.values()))
			level.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}
}
