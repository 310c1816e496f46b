// Minecraft stand-in: ClientPlayerEntity
package net.minecraft;

public class class_746 extends class_1657 {
	/**
	 * Returns a new position on each call, equal to no other position.
	 */
	public class_2338 method_24515() { return new class_2338(); }
}
