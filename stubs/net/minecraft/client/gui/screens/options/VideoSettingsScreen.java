// Stand-in for Minecraft's Video Settings screen, with one option of its own.
package net.minecraft.client.gui.screens.options;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class VideoSettingsScreen extends OptionsSubScreen {
	@Override
	protected void addOptions() {
		list.addBig(Button.builder(Component.literal("Graphics: Fancy"), button -> {}).build());
	}
}
