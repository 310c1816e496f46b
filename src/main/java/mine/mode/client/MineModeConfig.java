package mine.mode.client;

import java.util.ArrayList;
import java.util.List;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Config model for Mine Mode.
 * Stored as JSON at: config/mine-mode.json
 */
@Config(name = "mine-mode")
@Environment(EnvType.CLIENT)
public class MineModeConfig implements ConfigData {

	@ConfigEntry.Gui.Tooltip
	public boolean showToggleMessage = true;

	@ConfigEntry.Gui.Tooltip
	public boolean playSoundOnSwitch = true;

	@ConfigEntry.Gui.Tooltip
	public boolean restorePreviousTool = true;

	@ConfigEntry.Gui.Tooltip
	public boolean preferSilkTouchFortuneOnOres = true;

	/**
	 * List of extra blocks and their preferred tool categories.
	 * Format: "<block_id>=<pickaxe|axe|shovel>"
	 * 
	 * Example: "minecraft:iron_ore=pickaxe", "minecraft:cherry_log=axe"
	 */
	@ConfigEntry.Gui.Tooltip
	public List<String> extraBlockTools = new ArrayList<>();

	/**
	 * Looks up the tool category configured for the given block id,
	 * or returns null if the block has no valid entry.
	 */
	public static ToolSwitcher.ToolCategory parseFallbackCategory(MineModeConfig config, String blockKey) {
		for (String entry : config.extraBlockTools) {
			// The split limit of 2 keeps any further "=" in the value, and entries with no "=" are
			// skipped.
			String[] parts = entry.split("=", 2);
			// Block ids need an exact match after trimming, with namespace included and case kept.
			// Tool names are matched case-insensitively.
			if (parts.length == 2 && parts[0].trim().equals(blockKey)) {
				return switch (parts[1].trim().toLowerCase()) {
					case "pickaxe" -> ToolSwitcher.ToolCategory.PICKAXE;
					case "axe"     -> ToolSwitcher.ToolCategory.AXE;
					case "shovel"  -> ToolSwitcher.ToolCategory.SHOVEL;
					// The first entry that matches the block decides the result, even when its
					// tool name is unknown and null is returned.
					default        -> null;
				};
			}
		}
		return null;
	}
}
