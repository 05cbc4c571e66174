// Stand-in for Minecraft's explosion: it breaks no blocks here.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

public record ServerExplosion(ServerLevel level) {
	public int explode() {
		return 0;
	}
}
