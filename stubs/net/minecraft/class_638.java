// Minecraft stand-in: ClientWorld
package net.minecraft;

import java.util.*;

public class class_638 {
	public final Map<class_2338, class_2680> blocks = new HashMap<>();
	public final List<class_3414> sounds = new ArrayList<>();
	/**
	 * A position with no placed block gives null, while the game gives an air state.
	 */
	public class_2680 method_8320(class_2338 pos) { return blocks.get(pos); }

	public void method_8396(class_1657 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
		sounds.add(sound);
	}
}
