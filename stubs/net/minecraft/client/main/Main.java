// Stand-in for Minecraft's client, in short: starts the mods, lets one player join a level for each name
// given, sets off an explosion, prints what each player was sent, then presses the last Video Settings row.
package net.minecraft.client.main;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.impl.launch.knot.KnotClient;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.options.VideoSettingsScreen;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.ServerExplosion;

public class Main {
	public static void main(String[] args) throws Exception {
		KnotClient.launch();
		List<ServerPlayer> players = new ArrayList<>();
		for (String name : args) {
			players.add(new ServerPlayer());
		}
		new ServerExplosion(new ServerLevel(players)).explode();
		Thread.sleep(1500);
		for (int i = 0; i < args.length; i++) {
			System.out.println(args[i] + " was sent:");
			players.get(i).connection.forEach(System.out::println);
		}
		VideoSettingsScreen screen = new VideoSettingsScreen();
		screen.init();
		Button button = screen.list.get(screen.list.size() - 1);
		button.onPress();
		System.out.println(button.getMessage().text());
	}
}
