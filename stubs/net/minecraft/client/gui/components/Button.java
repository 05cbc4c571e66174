// Stand-in for Minecraft's button: a label and what a press does.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;

public class Button implements GuiEventListener, Renderable, NarratableEntry {
	public Component message;
	private Consumer<Button> onPress;

	public static Button builder(Component message, Consumer<Button> onPress) {
		Button button = new Button();
		button.message = message;
		button.onPress = onPress;
		return button;
	}

	/**
	 * Ignores width and height, unlike Minecraft's button builder, which stores them.
	 */
	public Button size(int width, int height) {
		return this;
	}

	public Button build() {
		return this;
	}

	public void setMessage(Component message) {
		this.message = message;
	}

	public void onPress() {
		onPress.accept(this);
	}
}
