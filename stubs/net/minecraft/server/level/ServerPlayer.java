// Stand-in for Minecraft's server player: its connection keeps what it is sent.
package net.minecraft.server.level;

import java.util.Vector;

public class ServerPlayer {
	public final Connection connection = new Connection();

	public static class Connection extends Vector<Object> {
		public void send(Object packet) {
			add(packet);
		}
	}
}
