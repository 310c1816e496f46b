// Minecraft stand-in: MinecraftClient
package net.minecraft;

public class class_310 {
	public class_746 field_1724;
	public class_638 field_1687;
	public class_239 field_1765;
	public class_634 networkHandler;
	public class_634 method_1562() { return networkHandler; }
}
