// Minecraft stand-in: PlayerInventory
package net.minecraft;

public class class_1661 {
	public final class_1799[] stacks = new class_1799[9];
	private int selectedSlot;
	public int method_67532() { return selectedSlot; }
	public void method_61496(int slot) { selectedSlot = slot; }

	public class_1799 method_5438(int slot) {
		// An empty slot gives a new itemless stack, not the game's shared empty stack.
		return stacks[slot] == null ? new class_1799(null) : stacks[slot];
	}
}
