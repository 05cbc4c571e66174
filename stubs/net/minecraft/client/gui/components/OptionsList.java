// Stand-in for Minecraft's options list: its rows in order.
package net.minecraft.client.gui.components;

import java.util.ArrayList;

public class OptionsList extends ArrayList<Button> {
	public void addBig(Button button) {
		add(button);
	}
}
