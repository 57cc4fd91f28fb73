package net.minecraft;

/** Stand-in for Minecraft's items, registered under their ids. */
public class class_1802 {
    public static final class_1792 field_8366 = register("tripwire_hook", 64), field_22022 = register("netherite_sword", 1),
            field_22024 = register("netherite_pickaxe", 1), field_22027 = register("netherite_helmet", 1),
            field_22028 = register("netherite_chestplate", 1), field_22029 = register("netherite_leggings", 1),
            field_22030 = register("netherite_boots", 1), field_8367 = register("enchanted_golden_apple", 64),
            field_8463 = register("golden_apple", 64), field_8288 = register("totem_of_undying", 1),
            field_8603 = register("diamond_block", 64), field_8733 = register("emerald_block", 64);

    /**
     * Only the key and stack size are set; Minecraft also gives these items food, durability or
     * rarity.
     */
    private static class_1792 register(String path, int maxCount) {
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", path));
        return class_2378.method_39197(class_7923.field_41178, key, new class_1792(new class_1792.class_1793().method_63686(key).method_7889(maxCount)));
    }
}
