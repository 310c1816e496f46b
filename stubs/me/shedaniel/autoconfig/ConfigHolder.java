// AutoConfig (Cloth Config) replacement: holds a config.
package me.shedaniel.autoconfig;

public interface ConfigHolder<T extends ConfigData> {
	T getConfig();
}
