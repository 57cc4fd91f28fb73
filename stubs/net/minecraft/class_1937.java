package net.minecraft;

/** Stand-in for Minecraft's world; a sound it plays is printed. */
public class class_1937 {
    public final boolean field_9236;

    public class_1937(boolean client) {
        field_9236 = client;
    }

    public void method_43128(class_1657 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        System.out.println("[sound] " + sound.id() + " " + category + " " + volume + " " + pitch);
    }
}
