// Minecraft stand-in: ItemStack
package net.minecraft;

import java.util.Set;

public final class class_1799 {
	private final class_1792 item;
	private final class_9304 enchantments;

	@SafeVarargs
	public class_1799(class_1792 item, class_6880<class_1887>... enchantments) {
		this.item = item;
		this.enchantments = new class_9304(Set.of(enchantments));
	}

	public boolean method_7960() { return item == null; }

	/**
	 * On an itemless stack this method and method_31573 throw, while the game's empty stack gives
	 * 1.0 and false.
	 */
	public float method_7924(class_2680 state) {
		return state.method_26164(item.mineable) ? item.speed : 1.0F;
	}

	public boolean method_31573(class_6862<class_1792> tag) { return item.tags.contains(tag); }
	public class_9304 method_58657() { return enchantments; }
}
