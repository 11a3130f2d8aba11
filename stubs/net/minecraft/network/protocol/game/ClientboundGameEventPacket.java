// Stand-in of Minecraft 1.17.1 for the_backrooms (stubs/): only the members the mod and its tests call.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public record ClientboundGameEventPacket(Type type, float param) implements Packet {
	public static final Type f_132157_ = new Type(4);

	public record Type(int id) {
	}
}
