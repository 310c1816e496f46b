// Minecraft stand-in: ClientPlayNetworkHandler
package net.minecraft;

import java.util.*;

public class class_634 {
	public final List<class_2596> sent = new ArrayList<>();
	/**
	 * Records the packet; nothing is sent.
	 */
	public void method_52787(class_2596 packet) { sent.add(packet); }
}
