// Fabric Loader stand-in: marks a side.
package net.fabricmc.api;

public @interface Environment {
	EnvType value();
}
