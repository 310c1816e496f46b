// Minecraft stand-in: BlockState
package net.minecraft;

import java.util.Set;

public class class_2680 {
	private final class_2248 block;
	private final Set<class_6862<class_2248>> tags;

	@SafeVarargs
	public class_2680(class_2248 block, class_6862<class_2248>... tags) {
		this.block = block;
		this.tags = Set.of(tags);
	}

	public boolean method_26164(class_6862<class_2248> tag) { return tags.contains(tag); }
	public class_2248 method_26204() { return block; }
}
