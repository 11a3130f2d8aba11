// Stand-in of Minecraft 1.17.1 for the_backrooms (stubs/): only the members the mod and its tests call.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.player.Abilities;

public record ClientboundPlayerAbilitiesPacket(boolean instabuild) implements Packet {
	public ClientboundPlayerAbilitiesPacket(Abilities abilities) {
		this(abilities.f_35937_);
	}
}
