package mine.mode.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Mod Menu integration - opens the AutoConfig screen from the Mod Menu UI.
 */
@Environment(EnvType.CLIENT)
public class MineModeModMenuIntegration implements ModMenuApi {
	@Override
	public ConfigScreenFactory<?> getModConfigScreenFactory() {
		// A new screen is built every time the factory is called, with Mod Menu's screen as the parent.
		return parent -> AutoConfig.getConfigScreen(MineModeConfig.class, parent).get();
	}
}
