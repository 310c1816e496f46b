// Minecraft stand-in: Identifier
package net.minecraft;

import java.util.*;

public final class class_2960 {
	private static final Map<String, class_2960> ALL = new HashMap<>();
	private final String id, path;

	private class_2960(String id, String path) {
		this.id = id;
		this.path = path;
	}

	public static class_2960 method_60655(String namespace, String path) {
		// Accepts any characters, while the game rejects an invalid namespace or path.
		return ALL.computeIfAbsent(namespace + ":" + path, id -> new class_2960(id, path));
	}

	public String method_12832() { return path; }
	public String toString() { return id; }
}
