// Example host (plays the game and Fabric Loader): loads Mine Mode as Fabric does and plays it as a player would.
package host;

import java.io.InputStreamReader;

import com.google.gson.*;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfig;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.*;

import org.lwjgl.glfw.GLFW;

public class Example {
	/**
	 * Each position is its own object, compared by identity because class_2338 has no equals here,
	 * unlike the game's BlockPos, which compares coordinates.
	 */
	public static final class_2338 STONE = new class_2338(), ORE = new class_2338(), LOG = new class_2338(), GLASS = new class_2338();
	static final JsonObject LANG = json("/assets/mine-mode/lang/en_us.json");
	static class_310 client;

	static JsonObject json(String resource) {
		return JsonParser.parseReader(new InputStreamReader(Example.class.getResourceAsStream(resource))).getAsJsonObject();
	}

	public static Object entrypoint(String kind) throws Exception {
		// Only the first entry of a kind is built, and it must be a plain class-name string;
		// Fabric Loader runs every entry and also accepts objects that name an adapter.
		String name = json("/fabric.mod.json").getAsJsonObject("entrypoints").getAsJsonArray(kind).get(0).getAsString();
		return Class.forName(name).getDeclaredConstructor().newInstance();
	}

	// A connected player on slot 0 with four tools in slots 1-4, in a world of four blocks.
	public static class_310 newClient() {
		class_310 client = new class_310();
		client.field_1724 = new class_746();
		client.field_1687 = new class_638();
		client.networkHandler = new class_634();
		class_1799[] hotbar = client.field_1724.inventory.stacks;
		hotbar[1] = tool(9F, "pickaxe");
		hotbar[2] = tool(6F, "pickaxe", new class_6880.class_6883<>(new class_5321<>(class_2960.method_60655("minecraft", "fortune")), new class_1887()));
		hotbar[3] = tool(8F, "axe");
		hotbar[4] = tool(6F, "shovel");
		place(client, STONE, "stone", mineable("pickaxe"));
		place(client, ORE, "diamond_ore", mineable("pickaxe"), class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("c", "ores")));
		place(client, LOG, "oak_log", mineable("axe"));
		place(client, GLASS, "glass");
		return client;
	}

	static class_6862<class_2248> mineable(String kind) {
		return class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("minecraft", "mineable/" + kind));
	}

	// A tool mines blocks tagged minecraft:mineable/<kind> at speed and is tagged c:<kind>s.
	@SafeVarargs
	static class_1799 tool(float speed, String kind, class_6880<class_1887>... enchantments) {
		var tag = class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("c", kind + "s"));
		return new class_1799(new class_1792(speed, mineable(kind), tag), enchantments);
	}

	@SafeVarargs
	static void place(class_310 client, class_2338 pos, String name, class_6862<class_2248>... tags) {
		class_2248 block = new class_2248();
		class_7923.blockIds.put(block, class_2960.method_60655("minecraft", name));
		client.field_1687.blocks.put(pos, new class_2680(block, tags));
	}

	// Aims the crosshair at the block at target (at nothing when null) and ends a client tick.
	public static void tick(class_310 client, class_2338 target) {
		client.field_1765 = target == null ? new class_239(class_239.class_240.field_1333) {} : new class_3965(target);
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
	}

	// Runs the main, then the client entrypoint, as the game starts them.
	public static void load() throws Exception {
		((ModInitializer) entrypoint("main")).onInitialize();
		((ClientModInitializer) entrypoint("client")).onInitializeClient();
	}

	public static void main(String[] args) throws Exception {
		System.setProperty("gameDir", "target/game");
		load();
		client = newClient();
		class_304.press(GLFW.GLFW_KEY_B);
		step("B pressed, crosshair on stone", STONE);
		step("on diamond_ore", ORE);
		step("on oak_log", LOG);
		step("on glass", GLASS);
		step("on nothing", null);
		class_304.press(GLFW.GLFW_KEY_B);
		step("B pressed again", null);
		class_437 modMenu = new class_437() {};
		var screen = (AutoConfig.ConfigScreen) ((ModMenuApi) entrypoint("modmenu")).getModConfigScreenFactory().create(modMenu);
		System.out.println("Mod Menu opened the config screen over its own screen: " + (screen.parent == modMenu));
		screen.options.forEach((key, value) -> System.out.println("  " + LANG.get(key).getAsString() + ": " + value));
	}

	// Ticks, then prints the slot and what went out.
	static void step(String what, class_2338 target) {
		tick(client, target);
		String line = what + " -> slot " + client.field_1724.inventory.method_67532();
		for (class_2596 packet : client.networkHandler.sent) line += ", sent slot " + ((class_2868) packet).slot;
		for (class_3414 sound : client.field_1687.sounds) line += ", sound " + sound.id();
		for (class_5250 text : client.field_1724.actionBar) {
			line += ", action bar: " + LANG.get(text.key).getAsString() + (text.formatting == class_124.field_1060 ? " (green)" : " (red)");
		}
		System.out.println(line);
		client.networkHandler.sent.clear();
		client.field_1687.sounds.clear();
		client.field_1724.actionBar.clear();
	}
}
