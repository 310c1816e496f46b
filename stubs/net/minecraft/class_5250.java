// Minecraft stand-in: MutableText
package net.minecraft;

public class class_5250 implements class_2561 {
	public final String key;
	public class_124 formatting;
	public class_5250(String key) { this.key = key; }

	public class_5250 method_27692(class_124 formatting) {
		// Keeps only the last formatting, while the game's style can combine, say, bold with a
		// color.
		this.formatting = formatting;
		return this;
	}
}
