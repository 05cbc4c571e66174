// Stand-in for Minecraft's client, in short: a player a name, an explosion, then the Video Settings toggle.
package net.minecraft.client.main;

import java.util.*;
import net.fabricmc.loader.impl.launch.knot.KnotClient;
import net.minecraft.client.gui.screens.options.VideoSettingsScreen;
import net.minecraft.server.level.*;
import net.minecraft.world.level.ServerExplosion;

public class Main {
	public static void main(String[] args) throws Exception {
		KnotClient.launch();
		List<ServerPlayer> players = new ArrayList<>();
		// Takes each argument as a player name; Minecraft's Main parses its arguments as launch
		// options.
		for (String name : args) {
			players.add(new ServerPlayer());
		}
		new ServerExplosion(new ServerLevel(players)).explode();
		Thread.sleep(1500);
		for (int i = 0; i < args.length; i++) {
			System.out.println(args[i] + " was sent " + players.get(i).connection);
		}
		var screen = new VideoSettingsScreen();
		screen.init();
		var button = screen.list.get(screen.list.size() - 1);
		button.onPress();
		System.out.println(button.message.text());
	}
}
