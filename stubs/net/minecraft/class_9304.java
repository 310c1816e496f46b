// Minecraft stand-in: ItemEnchantmentsComponent
package net.minecraft;

import java.util.Set;

public class class_9304 {
	private final Set<class_6880<class_1887>> enchantments;
	public class_9304(Set<class_6880<class_1887>> enchantments) { this.enchantments = enchantments; }
	public Set<class_6880<class_1887>> method_57534() { return enchantments; }
}
