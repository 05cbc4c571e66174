// Stand-in for Minecraft's screen: it keeps the widgets added to it.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;

public class Screen {
	public final List<Renderable> renderables = new ArrayList<>();

	protected <T extends GuiEventListener & Renderable & NarratableEntry> T addRenderableWidget(T widget) {
		renderables.add(widget);
		return widget;
	}
}
