// Stand-in of Forge 37 for the_backrooms (stubs/): only the members the mod and its tests call.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Loads the mod as Forge does, once per JVM: reads its id from META-INF/mods.toml, constructs its
 * @Mod class, registers each @Mod.EventBusSubscriber class of its package on the bus it names,
 * posts the registry events and then common and client setup (a single-player game), running the
 * work they enqueue.
 */
public final class ModLoader {
	/** The namespace of registry names given without one: the id of the mod being loaded. */
	public static String activeNamespace = "minecraft";
	private static boolean loaded;

	private ModLoader() {
	}

	public static synchronized void load() {
		if (loaded)
			return;
		loaded = true;
		try {
			ClassLoader loader = ModLoader.class.getClassLoader();
			// the vanilla content is registered before the mod's
			Class.forName(Blocks.class.getName(), true, loader);
			Class.forName(Items.class.getName(), true, loader);
			URL modsToml = loader.getResource("META-INF/mods.toml");
			String modId;
			try (InputStream in = modsToml.openStream()) {
				Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
				if (!id.find())
					throw new IllegalStateException("No modId in " + modsToml);
				modId = id.group(1);
			}
			Class<?> modClass = null;
			for (Class<?> type : classesUnder(Path.of(modsToml.toURI()).getParent().getParent(), "", loader)) {
				if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId))
					modClass = type;
			}
			if (modClass == null)
				throw new IllegalStateException("No @Mod(\"" + modId + "\") class");
			activeNamespace = modId;
			modClass.getConstructor().newInstance();
			IEventBus modBus = new EventBus();
			String modPackage = modClass.getPackageName().replace('.', '/');
			for (URL packageDir : Collections.list(loader.getResources(modPackage))) {
				for (Class<?> type : classesUnder(Path.of(packageDir.toURI()), modPackage, loader)) {
					Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
					if (subscriber != null)
						(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
				}
			}
			modBus.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
			modBus.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
			modBus.post(new RegistryEvent.Register<>(Biome.class, ForgeRegistries.BIOMES));
			modBus.post(new RegistryEvent.Register<>(EntityType.class, ForgeRegistries.ENTITIES));
			modBus.post(new RegistryEvent.Register<>(BlockEntityType.class, ForgeRegistries.BLOCK_ENTITIES));
			for (ParallelDispatchEvent setup : List.of(new FMLCommonSetupEvent(), new FMLClientSetupEvent())) {
				modBus.post(setup);
				setup.runEnqueuedWork();
			}
		} catch (IOException | URISyntaxException | ReflectiveOperationException e) {
			throw new IllegalStateException("The mod could not be loaded", e);
		}
	}

	/** The classes in a folder of compiled classes, named from the package the folder holds; none is initialised. */
	private static List<Class<?>> classesUnder(Path folder, String packagePath, ClassLoader loader) throws IOException, ClassNotFoundException {
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(folder)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
				String relative = folder.relativize(file).toString().replace('\\', '/');
				String name = (packagePath.isEmpty() ? "" : packagePath + "/") + relative.substring(0, relative.length() - ".class".length());
				classes.add(Class.forName(name.replace('/', '.'), false, loader));
			}
		}
		return classes;
	}
}
