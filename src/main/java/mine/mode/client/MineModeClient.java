package mine.mode.client;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import mine.mode.MineMode;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_124;
import net.minecraft.class_1661;
import net.minecraft.class_239;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2868;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3675;
import net.minecraft.class_3965;

import org.lwjgl.glfw.GLFW;

/**
 * Client entrypoint for Mine Mode.
 * Handles key input and the auto-tool-switch tick logic.
 */
@Environment(EnvType.CLIENT)
public class MineModeClient implements ClientModInitializer {
	public static class_304 toggleMiningModeKey;
	private static boolean miningModeActive = false;
	/**
	 * The hotbar slot that was selected before we auto-switched to a tool.
	 * -1 means we haven't changed the slot (or already restored it).
	 */
	private static int originalSlot = -1;
	/**
	 * The slot we last switched to automatically.
	 * We only restore [originalSlot] if the player is still on this slot —
	 * if they manually switched elsewhere, we accept that as their preference.
	 */
	private static int lastAutoSlot = -1;

	private static final class_304.class_11900 MINING_MODE_CATEGORY =
			class_304.class_11900.method_74698(class_2960.method_60655(MineMode.MOD_ID, "category"));

	@Override
	public void onInitializeClient() {
		// Register config
		AutoConfig.register(MineModeConfig.class, GsonConfigSerializer::new);

		toggleMiningModeKey = KeyBindingHelper.registerKeyBinding(
				new class_304(
						"key." + MineMode.MOD_ID + ".toggle",
						class_3675.class_307.field_1668,
						GLFW.GLFW_KEY_B,
						MINING_MODE_CATEGORY
				)
		);

		ClientTickEvents.END_CLIENT_TICK.register(MineModeClient::onClientTick);
	}

	private static void onClientTick(class_310 client) {
		// Handle toggle key
		while (toggleMiningModeKey.method_1436()) {
			miningModeActive = !miningModeActive;
			// The slot is restored before the toggle message, so the message shows with the
			// original tool already back in hand.
			if (!miningModeActive) {
				// Restore original slot when disabling
				restoreOriginalSlot(client);
			}
			onMiningModeToggled(client);
		}

		// While the mode is off, nothing below runs and no slot state changes.
		if (!miningModeActive) return;
		if (client.field_1724 == null || client.field_1687 == null) return;

		class_239 hit = client.field_1765;
		// Any non-block target, including entities or a miss, counts as looking away and triggers
		// a restore.
		if (hit == null || hit.method_17783() != class_239.class_240.field_1332) {
			// Not looking at a block — restore if we changed slot
			restoreOriginalSlot(client);
			return;
		}

		class_3965 blockHit = (class_3965) hit;
		class_2680 blockState = client.field_1687.method_8320(blockHit.method_17777());

		int bestSlot = ToolSwitcher.findBestSlot(client.field_1724, blockState);

		// A result of -1 keeps the current slot and also keeps any saved original slot for a later
		// restore.
		if (bestSlot == -1) return;

		applyBestSlot(client, bestSlot);
	}

	private static void applyBestSlot(class_310 client, int bestSlot) {
		class_1661 inventory = client.field_1724.method_31548();
		int current = inventory.method_67532();

		// Player manually switched slots since our last auto-switch — reset so
		// we don't restore a slot that's no longer relevant.
		if (originalSlot != -1 && current != lastAutoSlot) {
			originalSlot = -1;
			lastAutoSlot = -1;
		}

		// The clear above runs first, so a manual move onto the best slot still drops the stale
		// original.
		if (current == bestSlot) return;

		// Save original slot before the first auto-switch in this session
		if (originalSlot == -1) originalSlot = current;

		inventory.method_61496(bestSlot);
		lastAutoSlot = bestSlot;

		// The slot is set locally and also sent to the server, so the server mines with the same
		// tool.
		sendSlotToServer(client, bestSlot);
		playSwitchSound(client);
	}

	private static void restoreOriginalSlot(class_310 client) {
		boolean restoreEnabled = AutoConfig.getConfigHolder(MineModeConfig.class).getConfig().restorePreviousTool;

		// With restoring disabled, the state is still cleared so a later enable does not restore
		// an old slot.
		if (!restoreEnabled) {
			// Feature off — clear state and bail without touching the slot
			originalSlot = -1;
			lastAutoSlot = -1;
			return;
		}

		if (originalSlot == -1 || client.field_1724 == null) {
			originalSlot = -1;
			lastAutoSlot = -1;
			return;
		}

		class_1661 inventory = client.field_1724.method_31548();
		// Only restore if the player is still sitting on the slot we auto-selected.
		// If they moved to another slot themselves, that's their intent.
		if (inventory.method_67532() == lastAutoSlot) {
			inventory.method_61496(originalSlot);
			sendSlotToServer(client, originalSlot);
		}

		originalSlot = -1;
		lastAutoSlot = -1;
	}

	private static void sendSlotToServer(class_310 client, int slot) {
		// There is no network handler outside a connection, and then only the local slot changes.
		if (client.method_1562() != null) {
			client.method_1562().method_52787(new class_2868(slot));
		}
	}

	private static void playSwitchSound(class_310 client) {
		boolean playSound = AutoConfig.getConfigHolder(MineModeConfig.class).getConfig().playSoundOnSwitch;
		// The sound plays only on the client world, at the player's position, at low volume and
		// high pitch.
		if (!playSound || client.field_1724 == null || client.field_1687 == null) return;

		client.field_1687.method_8396(
				client.field_1724,
				client.field_1724.method_24515(),
				class_3417.field_15015.comp_349(),
				class_3419.field_15248,
				0.25F,
				1.6F
		);
	}

	private static void onMiningModeToggled(class_310 client) {
		boolean showMessage = AutoConfig.getConfigHolder(MineModeConfig.class).getConfig().showToggleMessage;
		if (client.field_1724 == null) return;
		// The config is read before the null check, and both guards only skip the message, not the
		// toggle.
		if (!showMessage) return;

		// Passing true shows the text above the hotbar rather than in chat.
		client.field_1724.method_7353(
				class_2561.method_43471(MineMode.MOD_ID + ".toggle." + (miningModeActive ? "on" : "off"))
									   .method_27692(miningModeActive ? class_124.field_1060 : class_124.field_1061),
				true
		);
	}

	public static boolean isMiningModeActive() {
		return miningModeActive;
	}
}
