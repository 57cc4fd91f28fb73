package net.minecraft;

/** Stand-in for Minecraft's sound events that the mod plays. */
public class class_3417 {
    public static final class_3414 field_14792 = sound("entity.wither.spawn"),
            field_14865 = sound("entity.lightning_bolt.thunder"), field_14709 = sound("entity.player.levelup");

    private static class_3414 sound(String path) {
        return class_3414.method_47908(class_2960.method_60655("minecraft", path));
    }
}
