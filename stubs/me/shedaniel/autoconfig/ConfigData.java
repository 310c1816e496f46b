// AutoConfig (Cloth Config) replacement: a config type.
package me.shedaniel.autoconfig;

public interface ConfigData {
}
