package net.minecraft;

/** Stand-in for Minecraft's text formatting. */
public enum class_124 {
    field_1076
}
