// AutoConfig (Cloth Config) replacement: a config as JSON in <gameDir property>/config/<name>.json.
package me.shedaniel.autoconfig.serializer;

import java.nio.file.*;

import com.google.gson.*;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public class GsonConfigSerializer<T extends ConfigData> implements ConfigSerializer<T> {
	private final Path path;
	private final Class<T> configClass;

	public GsonConfigSerializer(Config definition, Class<T> configClass) {
		this.path = Path.of(System.getProperty("gameDir", "."), "config", definition.name() + ".json");
		this.configClass = configClass;
	}

	public T deserialize() {
		Gson gson = new GsonBuilder().setPrettyPrinting().create();
		try {
			if (!Files.exists(path)) {
				Files.createDirectories(path.getParent());
				Files.writeString(path, gson.toJson(configClass.getDeclaredConstructor().newInstance()));
			}
			return gson.fromJson(Files.readString(path), configClass);
		} catch (Exception e) {
			// Failures become IllegalStateException here, while AutoConfig's serializer throws
			// SerializationException.
			throw new IllegalStateException(e);
		}
	}
}
