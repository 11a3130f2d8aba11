// Stand-in of Minecraft 1.17.1 for the_backrooms (stubs/): only the members the mod and its tests call.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;

/** Scheduled ticks of one level; a tick already scheduled for a position and type is not added twice. */
public class TickList<T> {
	private final Map<Entry<T>, Long> scheduled = new LinkedHashMap<>();
	private long time;

	public void m_5945_(BlockPos pos, T type, int delay) {
		scheduled.putIfAbsent(new Entry<>(pos, type), time + delay);
	}

	/** Advances one tick and hands back the ticks now due, in the order they were scheduled. */
	public List<Entry<T>> advance() {
		time++;
		List<Entry<T>> due = new ArrayList<>();
		scheduled.entrySet().removeIf(entry -> entry.getValue() <= time && due.add(entry.getKey()));
		return due;
	}

	public record Entry<T>(BlockPos pos, T type) {
	}
}
