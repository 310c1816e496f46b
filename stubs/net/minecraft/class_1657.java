// Minecraft stand-in: PlayerEntity
package net.minecraft;

import java.util.*;

public abstract class class_1657 {
	public final class_1661 inventory = new class_1661();
	public final List<class_5250> actionBar = new ArrayList<>();
	public class_1661 method_31548() { return inventory; }

	public void method_7353(class_2561 text, boolean overlay) {
		// Drops non-overlay messages, which the game shows in chat.
		if (overlay) actionBar.add((class_5250) text);
	}
}
