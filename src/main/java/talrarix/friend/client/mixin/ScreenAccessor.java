/*
 * Lets code outside Screen call its addRenderableWidget by casting a Screen to this interface.
 */
package talrarix.friend.client.mixin;

import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.gui.screens.Screen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(Screen.class)
public interface ScreenAccessor {
	/**
	 * The bound matches what addRenderableWidget accepts, and the widget comes back with its own
	 * type.
	 */
	@Invoker("addRenderableWidget")
	<T extends GuiEventListener & Renderable & NarratableEntry> T callAddRenderableWidget(T widget);
}
