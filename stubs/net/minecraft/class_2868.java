// Minecraft stand-in: UpdateSelectedSlotC2SPacket
package net.minecraft;

public class class_2868 implements class_2596 {
	public final int slot;
	public class_2868(int slot) { this.slot = slot; }
}
