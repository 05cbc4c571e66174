/*
 * Mod entry point that loads the saved on/off flag at startup, so the explosion titles and the
 * settings button begin from the stored value.
 */
package talrarix.friend;

import net.fabricmc.api.ModInitializer;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Talrarix implements ModInitializer {
	public static final String MOD_ID = "talrarix";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		TalrarixConfig.load();
		LOGGER.info("Hello Fabric world! Talrarix config initialized.");
	}

	/**
	 * Builds an identifier in this mod's namespace; id("x") gives talrarix:x.
	 */
	public static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath(MOD_ID, path);
	}
}
