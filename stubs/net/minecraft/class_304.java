// Minecraft stand-in: KeyBinding
package net.minecraft;

import java.util.*;

public class class_304 {
	private static final Map<Integer, class_304> BY_CODE = new HashMap<>();
	public final String translationKey;
	public final class_11900 category;
	public int field_1661;

	public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) {
		this.translationKey = translationKey;
		this.category = category;
		BY_CODE.put(code, this);
	}

	// A key press by key code reaches the binding bound to that code.
	public static void press(int code) {
		if (BY_CODE.containsKey(code)) BY_CODE.get(code).field_1661++;
	}

	public boolean method_1436() {
		if (field_1661 == 0) return false;
		field_1661--;
		return true;
	}

	public record class_11900(class_2960 id) {
		public static class_11900 method_74698(class_2960 id) { return new class_11900(id); }
	}
}
