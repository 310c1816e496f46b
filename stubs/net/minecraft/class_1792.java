// Minecraft stand-in: Item
package net.minecraft;

import java.util.Set;

public class class_1792 {
	final float speed;
	final class_6862<class_2248> mineable;
	final Set<class_6862<class_1792>> tags;

	@SafeVarargs
	public class_1792(float speed, class_6862<class_2248> mineable, class_6862<class_1792>... tags) {
		this.speed = speed;
		this.mineable = mineable;
		// Tags are fixed at construction here, not loaded from the game's tag data.
		this.tags = Set.of(tags);
	}
}
