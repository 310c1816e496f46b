// AutoConfig (Cloth Config) replacement: option annotations.
package me.shedaniel.autoconfig.annotation;

public class ConfigEntry {
	public static class Gui { public @interface Tooltip {} }
}
