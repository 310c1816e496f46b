// Minecraft stand-in: Screen
package net.minecraft;

public abstract class class_437 {
}
