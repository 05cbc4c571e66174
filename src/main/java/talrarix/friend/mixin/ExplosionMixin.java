/*
 * Each server explosion, while the flag is on, starts one daemon thread for each player in the
 * explosion's level, and each thread flashes a TALRARIX title. A thread sends six short titles 150
 * ms apart, taking matching entries from the color and text arrays, then one final title that
 * lingers and fades. The flag is read once at the start of explode, so turning it off later does
 * not stop titles already started. The injection only observes and never cancels, so the explosion
 * itself proceeds unchanged.
 */
package talrarix.friend.mixin;

import talrarix.friend.TalrarixConfig;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitlesAnimationPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.ServerExplosion;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ServerExplosion.class)
public class ExplosionMixin {
    @Inject(method = "explode", at = @At("HEAD"))
    private void onExplode(CallbackInfoReturnable<Integer> ci) {
        if (!TalrarixConfig.enabled) return;

        ServerExplosion explosion = (ServerExplosion) (Object) this;
        // Only players in the exploding level get titles, wherever they stand in it.
        ServerLevel serverLevel = explosion.level();
        
        for (ServerPlayer player : serverLevel.players()) {
            // A separate thread lets the sleeps between frames pass without holding up the
            // explosion code.
            Thread animThread = new Thread(() -> {
                try {
                    String[] colors = { "§c§l", "§e§l", "§6§l", "§4§l", "§c§l" };
                    String[] texts = { "💥 TALRARIX! 💥", "✦ TALRARIX! ✦", "★ TALRARIX! ★", "💥 TALRARIX! 💥", "✦ TALRARIX! ✦" };
                    
                    // Six frames over five-entry arrays: i=5 wraps to index 0, so the last frame
                    // repeats the first pair, about 900 ms in total.
                    for (int i = 0; i < 6; i++) {
                        String color = colors[i % colors.length];
                        String text = texts[i % texts.length];
                        
                        // Fade-in 0, stay 4 ticks, fade-out 0; 4 ticks is 200 ms at 20 ticks per
                        // second, longer than the 150 ms gap, so each frame holds until the next
                        // one replaces it.
                        player.connection.send(new ClientboundSetTitlesAnimationPacket(0, 4, 0));
                        player.connection.send(new ClientboundSetTitleTextPacket(Component.literal(color + text)));
                        Thread.sleep(150);
                    }
                    
                    // The final title appears at once, stays 10 ticks, then fades over 20 ticks.
                    player.connection.send(new ClientboundSetTitlesAnimationPacket(0, 10, 20));
                    player.connection.send(new ClientboundSetTitleTextPacket(Component.literal("§4§l💥 TALRARIX! 💥")));
                } catch (InterruptedException e) {
                    // Restores the interrupt flag; the thread then ends without sending the final
                    // title.
                    Thread.currentThread().interrupt();
                }
            });
            // Daemon threads do not keep the JVM running at shutdown.
            animThread.setDaemon(true);
            animThread.start();
        }
    }
}
