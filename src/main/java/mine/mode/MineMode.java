/*
 * Supplies the mod's common startup hook, which logs one message through a logger named after the
 * mod id.
 */
package mine.mode;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Common entrypoint for Mine Mode.
 */
public class MineMode implements ModInitializer {
	/**
	 * Client code also builds the key binding, category and toggle message keys from this id.
	 */
	public static final String MOD_ID = "mine-mode";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Mine Mode initialized");
	}
}
