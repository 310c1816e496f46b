/*
 * Runs the mod's main and client entrypoints once through the host in Example, then plays the mod.
 * Each test presses key B and ends client ticks with the crosshair on one of four placed blocks or
 * on nothing. It then checks the selected hotbar slot and the slot packets, sounds and action-bar
 * texts that result. The registered config object is shared by every test and edited in place, so
 * leaveModeOffWithDefaults has to put it back after each test.
 */
package mine.mode.client;

import static host.Example.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import com.google.gson.*;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfig;

import net.minecraft.*;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.glfw.GLFW;

class MineModeClientTest {
	@TempDir
	static Path gameDir;
	static MineModeConfig config;
	/**
	 * JUnit makes a new test instance for each test, so each test gets a new client on slot 0 with
	 * tools in slots 1 to 4.
	 */
	final class_310 client = newClient();

	@BeforeAll
	static void loadMod() throws Exception {
		// These properties are set before load() so that the config file and the log named here
		// land in the temporary directory that later tests read.
		System.setProperty("gameDir", gameDir.toString());
		System.setProperty("org.slf4j.simpleLogger.logFile", gameDir + "/log");
		load();
		config = AutoConfig.getConfigHolder(MineModeConfig.class).getConfig();
	}

	@AfterEach
	void leaveModeOffWithDefaults() {
		if (MineModeClient.isMiningModeActive()) toggle();
		config.showToggleMessage = config.playSoundOnSwitch = config.restorePreviousTool = config.preferSilkTouchFortuneOnOres = true;
		config.extraBlockTools.clear();
	}

	void toggle() {
		class_304.press(GLFW.GLFW_KEY_B);
		tick(client, null);
	}

	int aimAt(class_2338 target) {
		tick(client, target);
		return client.field_1724.inventory.method_67532();
	}

	void selectByHand(int slot) {
		client.field_1724.inventory.method_61496(slot);
	}

	/**
	 * Uses its own config object, which leaves the shared one alone, and always asks about
	 * minecraft:glass.
	 */
	static ToolSwitcher.ToolCategory parse(String... entries) {
		MineModeConfig config = new MineModeConfig();
		config.extraBlockTools = List.of(entries);
		return MineModeConfig.parseFallbackCategory(config, "minecraft:glass");
	}

	@Test
	void mainEntrypointLogsInitialized() throws IOException {
		assertTrue(Files.readString(gameDir.resolve("log")).contains("Mine Mode initialized"));
	}

	@Test
	void clientStartRegistersConfigToggleKeyAndTickHandler() {
		assertEquals("key.mine-mode.toggle", MineModeClient.toggleMiningModeKey.translationKey);
		assertEquals("mine-mode:category", MineModeClient.toggleMiningModeKey.category.id().toString());
		toggle();
		assertTrue(MineModeClient.isMiningModeActive());
	}

	@Test
	void bTogglesModeWithGreenThenRedMessage() {
		toggle();
		toggle();
		assertFalse(MineModeClient.isMiningModeActive());
		assertEquals(List.of("mine-mode.toggle.on field_1060", "mine-mode.toggle.off field_1061"),
				client.field_1724.actionBar.stream().map(text -> text.key + " " + text.formatting).toList());
	}

	@Test
	void switchesToFastestToolSendsSlotAndClicks() {
		toggle();
		// Stone is tagged mineable/pickaxe: slot 1 mines it at speed 9 and slot 2 at speed 6, so
		// slot 1 wins.
		assertEquals(1, aimAt(STONE));
		assertEquals(1, ((class_2868) client.networkHandler.sent.get(0)).slot);
		assertEquals("minecraft:ui.button.click", client.field_1687.sounds.get(0).id().toString());
		client.networkHandler = null;
		assertEquals(3, aimAt(LOG), "without a connection only the local slot changes");
	}

	@Test
	void prefersFortuneToolOnOresOnlyWhenConfigured() {
		toggle();
		// Diamond ore is also tagged c:ores, and slot 2 has fortune, so slot 2 beats the faster
		// slot 1 only while the option is on.
		assertEquals(2, aimAt(ORE));
		config.preferSilkTouchFortuneOnOres = false;
		assertEquals(1, aimAt(ORE));
	}

	@Test
	void fallbackTakesFirstToolOfConfiguredCategory() {
		toggle();
		// Glass has no mineable tag, so every tool gives 1.0 and slot 0 stays selected; once the
		// entry is added, it points to the shovel in slot 4.
		assertEquals(0, aimAt(GLASS));
		config.extraBlockTools.add("minecraft:glass=shovel");
		assertEquals(4, aimAt(GLASS));
	}

	@Test
	void restoresPreviousSlotOnLookingAwayAndOnToggleOff() {
		toggle();
		aimAt(STONE);
		assertEquals(0, aimAt(null));
		assertEquals(0, ((class_2868) client.networkHandler.sent.get(1)).slot);
		aimAt(LOG);
		toggle();
		assertEquals(0, aimAt(null));
	}

	@Test
	void noRestoreWhenDisabledOrAfterSlotChangedByHand() {
		config.restorePreviousTool = false;
		toggle();
		aimAt(STONE);
		// With restore off, the pickaxe stays selected. Once restore is on, a slot picked by hand
		// is what looking away leaves the player on or returns to.
		assertEquals(1, aimAt(null));
		config.restorePreviousTool = true;
		aimAt(LOG);
		selectByHand(6);
		assertEquals(6, aimAt(null));
		aimAt(STONE);
		selectByHand(7);
		aimAt(LOG);
		assertEquals(7, aimAt(null));
	}

	@Test
	void optionsAreKeptAsJsonAndReadOnEachUse() throws IOException {
		assertEquals(new Gson().toJsonTree(new MineModeConfig()), JsonParser.parseString(Files.readString(gameDir.resolve("config/mine-mode.json"))));
		config.playSoundOnSwitch = config.showToggleMessage = false;
		toggle();
		assertEquals(1, aimAt(STONE));
		assertEquals(List.of(), client.field_1687.sounds);
		assertEquals(List.of(), client.field_1724.actionBar);
	}

	@Test
	void modMenuOpensConfigScreenOverItsOwnScreen() throws Exception {
		class_437 modMenu = new class_437() {};
		var screen = (AutoConfig.ConfigScreen) ((ModMenuApi) entrypoint("modmenu")).getModConfigScreenFactory().create(modMenu);
		assertSame(modMenu, screen.parent);
		assertTrue(screen.options.get("text.autoconfig.mine-mode.option.restorePreviousTool").getAsBoolean());
	}

	@Test
	void fallbackEntryRules() {
		// Entries for other blocks are skipped, spaces are trimmed and the category ignores case.
		// The first glass entry decides, and an unknown category such as sword gives null. An
		// entry without '=' or with a differently cased id is passed over.
		assertEquals(ToolSwitcher.ToolCategory.SHOVEL, parse("minecraft:stone=axe", " minecraft:glass = SHOVEL ", "minecraft:glass=pickaxe"));
		assertNull(parse("minecraft:glass=sword", "minecraft:glass=axe"));
		assertEquals(ToolSwitcher.ToolCategory.AXE, parse("minecraft:glass", "Minecraft:Glass=pickaxe", "minecraft:glass=axe"));
	}
}
