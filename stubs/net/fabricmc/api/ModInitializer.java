// Fabric Loader stand-in: main entrypoint type.
package net.fabricmc.api;

public interface ModInitializer {
	void onInitialize();
}
