// Stand-in for Minecraft's narratable widget type.
package net.minecraft.client.gui.narration;

public interface NarratableEntry {
}
