// Fabric Loader stand-in: a side.
package net.fabricmc.api;

public enum EnvType { CLIENT }
