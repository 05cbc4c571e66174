// Stand-in for Minecraft's server level: the players in it.
package net.minecraft.server.level;

import java.util.List;

public record ServerLevel(List<ServerPlayer> players) {
}
