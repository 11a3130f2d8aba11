// Stand-in of Minecraft 1.17.1 for the_backrooms (stubs/): only the members the mod and its tests call.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

/** A chat message, as the json text component that goes over the wire. */
public record ClientboundChatPacket(String message) implements Packet {
}
