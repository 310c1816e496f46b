// Minecraft stand-in: Registries
package net.minecraft;

import java.util.*;

public class class_7923 {
	public static final Map<class_2248, class_2960> blockIds = new HashMap<>();
	/**
	 * An unknown block gives null, while the game's defaulted registry gives its default id.
	 */
	public static final class_7922<class_2248> field_41175 = blockIds::get;
}
