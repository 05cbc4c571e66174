/*
 * Holds one on/off flag in memory and persists it as the text true or false in
 * config/talrarix.txt, resolved against the working directory. load reads the file at startup and
 * save writes the current value after each toggle, so the two must agree on that plain text
 * format.
 */
package talrarix.friend;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TalrarixConfig {
    private static final Logger LOGGER = LoggerFactory.getLogger(Talrarix.MOD_ID);
    private static final Path CONFIG_FILE = Paths.get("config", Talrarix.MOD_ID + ".txt");
    /**
     * Defaults to true, and stays true when the file is absent, since load only assigns when the
     * file exists.
     */
    public static boolean enabled = true;

    public static void load() {
        try {
            if (Files.exists(CONFIG_FILE)) {
                String val = Files.readString(CONFIG_FILE).trim();
                // parseBoolean gives true only for "true" in any letter case after trimming, so
                // "yes" or an empty file turns the effect off.
                enabled = Boolean.parseBoolean(val);
            }
        } catch (IOException e) {
            LOGGER.error("Failed to load Talrarix config", e);
            enabled = true; // fallback to default if something's wrong
        }
    }

    public static void save() {
        try {
            // Creates the config directory first, because writeString fails when the parent
            // directory is missing.
            Files.createDirectories(CONFIG_FILE.getParent());
            Files.writeString(CONFIG_FILE, String.valueOf(enabled));
        } catch (IOException e) {
            LOGGER.error("Failed to save Talrarix config", e);
        }
    }
}
