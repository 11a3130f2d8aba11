// Stand-in of Minecraft 1.17.1 for the_backrooms (stubs/): only the members the mod and its tests call.
package net.minecraft.server.network;

import java.util.Set;

import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;

/** A player's connection: what the server sends is printed, one line each. */
public class ServerGamePacketListenerImpl {
	public final ServerPlayer f_9743_;

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		this.f_9743_ = player;
	}

	public void m_141995_(Packet packet) {
		System.out.println(packet);
	}

	public void m_9780_(double x, double y, double z, float yRot, float xRot, Set<?> relativeArguments) {
		f_9743_.m_6021_(x, y, z);
		System.out.println("teleport " + f_9743_.f_19853_.m_46472_().m_135782_() + " " + x + " " + y + " " + z);
	}
}
