// Stand-in of Minecraft 1.17.1 for the_backrooms (stubs/): only the members the mod and its tests call.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * The tags of one registry: data/<ns>/tags/<folder>/<path>.json, every copy on the classpath
 * merged, ids resolved in the registry; a missing tag is empty.
 */
public class TagCollection<T> {
	private final String folder;
	private final IForgeRegistry<T> registry;
	private final Map<ResourceLocation, Tag<T>> tags = new HashMap<>();

	public TagCollection(String folder, IForgeRegistry<T> registry) {
		this.folder = folder;
		this.registry = registry;
	}

	public synchronized Tag<T> m_7689_(ResourceLocation id) {
		return tags.computeIfAbsent(id, this::load);
	}

	private Tag<T> load(ResourceLocation id) {
		Set<T> values = new HashSet<>();
		String path = "data/" + id.namespace() + "/tags/" + folder + "/" + id.path() + ".json";
		try {
			for (URL file : Collections.list(TagCollection.class.getClassLoader().getResources(path))) {
				try (Reader reader = new InputStreamReader(file.openStream(), StandardCharsets.UTF_8)) {
					for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
						T entry = registry.getValue(new ResourceLocation(value.getAsString()));
						if (entry != null)
							values.add(entry);
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return values::contains;
	}
}
