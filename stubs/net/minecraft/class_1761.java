package net.minecraft;

/** Stand-in for Minecraft's creative tab. */
public class class_1761 {
}
