// Minecraft stand-in: RegistryEntry
package net.minecraft;

import java.util.Optional;

public interface class_6880<T> {
	Optional<class_5321<T>> method_40230();
	T comp_349();

	class class_6883<T> implements class_6880<T> {
		private final class_5321<T> key;
		private final T value;

		public class_6883(class_5321<T> key, T value) {
			this.key = key;
			this.value = value;
		}

		public Optional<class_5321<T>> method_40230() { return Optional.ofNullable(key); }

		public T comp_349() { return value; }
	}
}
