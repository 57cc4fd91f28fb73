package net.minecraft;

/** Stand-in for Minecraft's server world. */
public class class_3218 extends class_1937 {
    public class_3218() {
        super(false);
    }

    /**
     * Only prints, where Minecraft sends particles to players.
     */
    public void method_65096(class_2960 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        System.out.printf("[particles] %s x%d at (%.1f, %.1f, %.1f)%n", particle, count, x, y, z);
    }
}
