/*
 * Exposes the option list of OptionsSubScreen so VideoSettingsMixin can append its own row by
 * casting the screen to this interface.
 */
package talrarix.friend.client.mixin;

import net.minecraft.client.gui.components.OptionsList;
import net.minecraft.client.gui.screens.options.OptionsSubScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Mixin accessor for OptionsSubScreen's list field.
 */
@Mixin(OptionsSubScreen.class)
public interface OptionsSubScreenAccessor {
    @Accessor("list")
    OptionsList getList();
}
