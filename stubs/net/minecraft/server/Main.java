// Stand-in of Minecraft 1.17.1 for the_backrooms (stubs/): only the members the mod and its tests call.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.ModLoader;

/**
 * The console: loads the mod, starts a server with one joined player, then runs each line of
 * standard input as that player's command and ticks the server 20 times; it stops at end of input
 * or "stop".
 */
public class Main {
	public static void main(String[] args) throws IOException {
		ModLoader.load();
		MinecraftServer server = new MinecraftServer();
		ServerPlayer player = server.joinPlayer();
		System.out.println("Server started with the mod loaded; type a command such as /backrooms 1, or stop");
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line = input.readLine(); line != null && !line.trim().equals("stop"); line = input.readLine()) {
			if (line.isBlank())
				continue;
			server.m_129892_().m_82117_(player.m_20203_(), line.trim());
			for (int tick = 0; tick < 20; tick++)
				server.tick();
		}
	}
}
