// Stand-in for Minecraft's options screen: init makes the list and fills it.
package net.minecraft.client.gui.screens.options;

import net.minecraft.client.gui.components.OptionsList;
import net.minecraft.client.gui.screens.Screen;

public abstract class OptionsSubScreen extends Screen {
	public OptionsList list;

	public void init() {
		list = new OptionsList();
		addOptions();
	}

	protected abstract void addOptions();
}
