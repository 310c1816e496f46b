package mine.mode.client;

import me.shedaniel.autoconfig.AutoConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * Core logic for finding the best hotbar slot for a given block.
 */
@Environment(EnvType.CLIENT)
public final class ToolSwitcher {
	private ToolSwitcher() {}

	private static final int HOTBAR_SIZE = 9;

	private static final class_6862<class_2248> ORES_TAG = class_6862.method_40092(
			class_7924.field_41254,
			class_2960.method_60655("c", "ores")
	);
	private static final class_6862<class_1792> PICKAXES_TAG = class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("c", "pickaxes"));
	private static final class_6862<class_1792> AXES_TAG = class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("c", "axes"));
	private static final class_6862<class_1792> SHOVELS_TAG = class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("c", "shovels"));

	@Environment(EnvType.CLIENT)
	public enum ToolCategory {
		PICKAXE,
		AXE,
		SHOVEL
	}

	/**
	 * Returns the hotbar slot index (0-8) of the best tool for mining [targetBlock],
	 * or -1 if the player should keep their current slot.
	 */
	public static int findBestSlot(class_1657 player, class_2680 targetBlock) {
		class_1661 inventory = player.method_31548();
		MineModeConfig config = AutoConfig.getConfigHolder(MineModeConfig.class).getConfig();

		boolean preferEnchanted = config.preferSilkTouchFortuneOnOres && targetBlock.method_26164(ORES_TAG);

		int bestSlot = -1;
		// Both best speeds start at 1.0, so a slot wins only if it is strictly faster than a bare
		// hand.
		float bestSpeed = 1.0F; // 1.0 = bare hand, only switch if better than that

		int bestEnchantedSlot = -1;
		float bestEnchantedSpeed = 1.0F;

		for (int slot = 0; slot < HOTBAR_SIZE; slot++) {
			class_1799 stack = inventory.method_5438(slot);
			if (stack.method_7960()) continue;

			// This is the item's base mining speed for the block state, as reported by the item
			// stack.
			float speed = stack.method_7924(targetBlock);

			// Skip items that mine no faster than a bare hand
			if (speed <= 1.0F) continue;

			// A strict greater-than keeps the lowest slot index when speeds tie.
			if (speed > bestSpeed) {
				bestSpeed = speed;
				bestSlot = slot;
			}

			if (preferEnchanted && speed > bestEnchantedSpeed) {
				// Enchantments are matched by path only, so an enchantment from any namespace with
				// the path "fortune" counts.
				if (hasEnchantment(stack, "silk_touch") || hasEnchantment(stack, "fortune")) {
					bestEnchantedSpeed = speed;
					bestEnchantedSlot = slot;
				}
			}
		}

		// If we want an enchanted tool for ores and found one, prefer it
		if (preferEnchanted && bestEnchantedSlot != -1) {
			return bestEnchantedSlot;
		}

		if (bestSlot != -1) {
			return bestSlot;
		}

		// The fallback runs only when no hotbar item beats bare-hand speed.
		return findFallbackSlot(inventory, targetBlock, config);
	}

	/**
	 * Fallback for blocks that no hotbar item mines faster than a bare hand.
	 * Checks the user-configured extra block list for a category, then scans for
	 * any item in the hotbar that matches that tag.
	 */
	private static int findFallbackSlot(class_1661 inventory, class_2680 targetBlock, MineModeConfig config) {
		class_2960 blockId = class_7923.field_41175.method_10221(targetBlock.method_26204());
		if (blockId == null) return -1;

		ToolCategory category = MineModeConfig.parseFallbackCategory(config, blockId.toString());
		if (category == null) return -1;

		for (int slot = 0; slot < HOTBAR_SIZE; slot++) {
			class_1799 stack = inventory.method_5438(slot);
			if (stack.method_7960()) continue;

			// The fallback returns the first slot whose item carries the category tag, without
			// checking its speed or enchantments.
			boolean matches = switch (category) {
				case PICKAXE -> stack.method_31573(PICKAXES_TAG);
				case AXE -> stack.method_31573(AXES_TAG);
				case SHOVEL -> stack.method_31573(SHOVELS_TAG);
			};

			if (matches) {
				return slot;
			}
		}

		return -1;
	}

	private static boolean hasEnchantment(class_1799 stack, String enchantmentName) {
		for (class_6880<class_1887> entry : stack.method_58657().method_57534()) {
			var key = entry.method_40230();
			if (key.isPresent() && key.get().method_29177().method_12832().equals(enchantmentName)) {
				return true;
			}
		}
		return false;
	}
}
