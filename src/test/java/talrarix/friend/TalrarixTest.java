/*
 * Launches the mod once through KnotClient, then checks its explosion titles, Video Settings
 * toggle, screen accessor mixin, id helper and config parsing. All tests share the config path and
 * the static TalrarixConfig.enabled flag, so tests that depend on either set it first.
 */
package talrarix.friend;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;
import net.fabricmc.loader.impl.launch.knot.KnotClient;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.options.VideoSettingsScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.*;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.*;
import net.minecraft.world.level.ServerExplosion;
import org.junit.jupiter.api.*;
import talrarix.friend.client.mixin.ScreenAccessor;

class TalrarixTest {
	static final Path CONFIG = Path.of("config/talrarix.txt");
	static boolean started;

	@BeforeAll
	static void launch() throws Exception {
		Files.createDirectories(CONFIG.getParent());
		// Written before launch so the toggle read at start is known to be off.
		Files.writeString(CONFIG, "false");
		KnotClient.launch();
		// Captured now, since later tests overwrite the shared flag.
		started = TalrarixConfig.enabled;
	}

	@Test
	void startLoadsSavedToggle() {
		assertFalse(started);
	}

	@Test
	void explosionTitlesEveryPlayerOnlyWhileOn() throws Exception {
		// Each title is sent as a timing packet and then its text packet, so an odd packet index i
		// carries texts[i / 2].
		String[] texts = {"§c§l💥 TALRARIX! 💥", "§e§l✦ TALRARIX! ✦", "§6§l★ TALRARIX! ★", "§4§l💥 TALRARIX! 💥", "§c§l✦ TALRARIX! ✦", "§c§l💥 TALRARIX! 💥", "§4§l💥 TALRARIX! 💥"};
		for (boolean on : new boolean[] {true, false}) {
			TalrarixConfig.enabled = on;
			var players = List.of(new ServerPlayer(), new ServerPlayer());
			new ServerExplosion(new ServerLevel(players)).explode();
			// Titles arrive after explode returns, so the test waits before counting them.
			Thread.sleep(1500);
			for (ServerPlayer player : players) {
				assertEquals(on ? 14 : 0, player.connection.size());
				for (int i = 0; i < player.connection.size(); i++) {
					// Even packets are timings: fade in 0, stay 4, fade out 0 for the first six
					// pairs, then 0, 10, 20 from i = 12 on.
					assertEquals(i % 2 == 1 ? new ClientboundSetTitleTextPacket(Component.literal(texts[i / 2]))
							: new ClientboundSetTitlesAnimationPacket(0, i < 12 ? 4 : 10, i < 12 ? 0 : 20), player.connection.get(i));
				}
			}
		}
	}

	@Test
	void videoSettingsLastRowFlipsSavesAndRelabels() throws Exception {
		TalrarixConfig.enabled = true;
		Files.deleteIfExists(CONFIG);
		// Removing the folder too checks that a press recreates it when saving.
		Files.delete(CONFIG.getParent());
		var screen = new VideoSettingsScreen();
		screen.init();
		var button = screen.list.get(screen.list.size() - 1);
		assertEquals("TALRARIX Effect: ON", button.message.text());
		button.onPress();
		assertEquals("TALRARIX Effect: OFF", button.message.text());
		assertEquals("false", Files.readString(CONFIG));
	}

	@Test
	void screenAccessorAddsWidget() {
		var screen = new VideoSettingsScreen();
		var button = Button.builder(null, null).build();
		((ScreenAccessor) screen).callAddRenderableWidget(button);
		assertEquals(List.of(button), screen.renderables);
	}

	@Test
	void idUsesModNamespace() {
		assertEquals(new Identifier("talrarix", "boom"), Talrarix.id("boom"));
	}

	@Test
	void configOnlyTrueIsOnMissingKeepsReadErrorIsOn() throws Exception {
		// " TRUE\n" counting as on shows the text is trimmed and its case ignored, while "yes" is
		// off.
		assertTrue(load(" TRUE\n"));
		assertFalse(load("yes"));
		Files.delete(CONFIG);
		TalrarixConfig.load();
		assertFalse(TalrarixConfig.enabled);
		// A directory at the config path makes reading fail, which turns the toggle on.
		Files.createDirectory(CONFIG);
		TalrarixConfig.load();
		assertTrue(TalrarixConfig.enabled);
		Files.delete(CONFIG);
	}

	static boolean load(String text) throws Exception {
		Files.writeString(CONFIG, text);
		TalrarixConfig.load();
		return TalrarixConfig.enabled;
	}
}
