/*
 * Adds a toggle button at the end of the video settings option list. Pressing it flips
 * TalrarixConfig.enabled, writes the flag to disk at once and relabels the button ON or OFF. The
 * starting label is read when the screen builds its options.
 */
package talrarix.friend.client.mixin;

import talrarix.friend.TalrarixConfig;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.options.VideoSettingsScreen;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(VideoSettingsScreen.class)
public class VideoSettingsMixin {
    /**
     * TAIL runs after the screen's own options are added, so the button appears below them.
     */
    @Inject(method = "addOptions", at = @At("TAIL"))
    private void addTalrarixButton(CallbackInfo ci) {
        Button button = Button.builder(
                Component.literal("TALRARIX Effect: " + (TalrarixConfig.enabled ? "ON" : "OFF")),
                btn -> {
                    // The order flip, save, relabel makes the text show the value that was just
                    // saved.
                    TalrarixConfig.enabled = !TalrarixConfig.enabled;
                    TalrarixConfig.save();
                    btn.setMessage(Component.literal("TALRARIX Effect: " + (TalrarixConfig.enabled ? "ON" : "OFF")));
                })
                .size(310, 20)
                .build();

        ((OptionsSubScreenAccessor) this).getList().addBig(button);
    }
}
