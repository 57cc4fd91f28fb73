package net.minecraft;

/** Stand-in for Minecraft's particle types, here by their ids. */
public class class_2398 {
    public static final class_2960 field_11240 = id("flame"), field_11249 = id("witch"), field_11207 = id("end_rod"),
            field_22246 = id("soul_fire_flame"), field_29644 = id("electric_spark");

    private static class_2960 id(String path) {
        return class_2960.method_60655("minecraft", path);
    }
}
