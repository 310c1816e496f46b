// AutoConfig (Cloth Config) replacement: config registry and screen.
package me.shedaniel.autoconfig;

import java.util.*;
import java.util.function.Supplier;

import com.google.gson.*;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.ConfigSerializer;

import net.minecraft.class_437;

public final class AutoConfig {
	private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new HashMap<>();

	public static <T extends ConfigData> ConfigHolder<T> register(Class<T> configClass, ConfigSerializer.Factory<T> factory) {
		T config = factory.create(configClass.getAnnotation(Config.class), configClass).deserialize();
		// The holder keeps the one loaded object and cannot save or reload, unlike AutoConfig's
		// holder.
		ConfigHolder<T> holder = () -> config;
		HOLDERS.put(configClass, holder);
		return holder;
	}

	@SuppressWarnings("unchecked")
	public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> configClass) {
		// An unregistered class gives null here, while AutoConfig throws.
		return (ConfigHolder<T>) HOLDERS.get(configClass);
	}

	public static Supplier<class_437> getConfigScreen(Class<? extends ConfigData> configClass, class_437 parent) {
		return () -> new ConfigScreen(configClass.getAnnotation(Config.class).name(), getConfigHolder(configClass).getConfig(), parent);
	}

	// Keeps its parent; lists each option's key with its value.
	public static class ConfigScreen extends class_437 {
		public final class_437 parent;
		public final Map<String, JsonElement> options = new LinkedHashMap<>();

		ConfigScreen(String name, ConfigData config, class_437 parent) {
			this.parent = parent;
			new Gson().toJsonTree(config).getAsJsonObject().entrySet()
					.forEach(option -> options.put("text.autoconfig." + name + ".option." + option.getKey(), option.getValue()));
		}
	}
}
