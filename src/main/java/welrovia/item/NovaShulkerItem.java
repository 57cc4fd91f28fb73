/*
 * Implements a consumable loot crate: using it while a tripwire hook is anywhere in the inventory
 * takes one hook and one crate, plays sounds and particles, and hands out a weighted random
 * reward. The use handler calls findNovaKey on both sides. Only the server side consumes items,
 * rolls via rollLoot against the static LOOT_TABLE and delivers the reward, while the client side
 * only shows the missing-key message. The sound event is registered in the static initializer,
 * which runs when the first crate is constructed during registration. The tooltip text is
 * hard-coded rather than read from LOOT_TABLE.
 */
package welrovia.item;

import java.util.Random;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7923;

import welrovia.NovaShulker;

public class NovaShulkerItem extends class_1792 {

    /**
     * One generator shared by every roll from every crate.
     */
    private static final Random RANDOM = new Random();

    // Custom crate opening sound
    public static final class_3414 NOVA_SHULKER_OPEN = class_2378.method_10230(
            class_7923.field_41172,
            class_2960.method_60655(NovaShulker.MOD_ID, "nova_shulker_open"),
            class_3414.method_47908(class_2960.method_60655(NovaShulker.MOD_ID, "nova_shulker_open"))
    );

    // The OP Loot Pool
    private static final LootEntry[] LOOT_TABLE = {
            new LootEntry(class_1802.field_22022, 1, "§5§lThe Reaper", 1),
            new LootEntry(class_1802.field_22028, 1, "§5§lVoid Shell Chest", 3),
            new LootEntry(class_1802.field_22027, 1, "§5§lVoid Shell Helm", 3),
            new LootEntry(class_1802.field_22029, 1, "§5§lVoid Shell Legs", 3),
            new LootEntry(class_1802.field_22030, 1, "§5§lVoid Shell Boots", 3),
            new LootEntry(class_1802.field_22024, 1, "§d§lThe Drill", 5),
            new LootEntry(class_1802.field_8367, 64, "§6God Apples", 10),
            new LootEntry(class_1802.field_8288, 1, "§eTotem", 12),
            new LootEntry(class_1802.field_8603, 16, "§bDiamond Blocks", 15),
            new LootEntry(class_1802.field_8463, 32, "§6Golden Apples", 20),
            new LootEntry(class_1802.field_8733, 8, "§aEmerald Blocks", 22),
    };

    public NovaShulkerItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Reports true for every stack, whatever its contents.
     */
    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    /**
     * Both sides check for a key so each returns the same fail result when none exists. With a
     * key, the client simply returns success while the server runs the whole opening sequence.
     */
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // Find a Tripwire Hook (key) in the player's inventory
        class_1799 keyStack = findNovaKey(user);
        // findNovaKey returns the shared empty stack when no hook is present, so an empty result
        // means no key.
        if (keyStack.method_7960()) {
            // The message goes out only where field_9236 is true, the client side; the branch
            // below casts world to class_3218 when it is false.
            if (world.field_9236) {
                user.method_7353(
                        class_2561.method_43470("§c✖ You need a Nova Key (Tripwire Hook) to open this crate!"),
                        true
                );
            }
            return class_1269.field_5814;
        }

        // Consumption, sounds, the roll and the reward run only on the server, so each use yields
        // exactly one reward.
        if (!world.field_9236) {
            class_3218 serverWorld = (class_3218) world;

            // Consume the Nova Key
            keyStack.method_7934(1);

            // Play start sound
            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_14792, class_3419.field_15248, 0.5F, 1.5F);

            // Play Custom Nova Shulker opening sound
            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), NOVA_SHULKER_OPEN, class_3419.field_15248, 1.0F, 1.0F);

            // Spawn Nova particles above the player's position
            spawnNovaParticles(serverWorld, user.method_23317(), user.method_23318() + 1.0, user.method_23321());

            // Play effect sound
            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_14865, class_3419.field_15252, 0.3F, 1.2F);

            // Roll for loot
            LootEntry reward = rollLoot();

            // Give the item to player
            class_1799 rewardStack = new class_1799(reward.item, reward.count);
            // When the inventory cannot take the reward stack, it is dropped for the player
            // instead, e.g. 64 god apples with no free room end up as a drop.
            if (!user.method_31548().method_7394(rewardStack)) {
                user.method_7328(rewardStack, false);
            }

            // Play reward sound
            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_14709, class_3419.field_15248, 1.0F, 1.0F);

            // Send the result message to the player
            user.method_7353(
                    class_2561.method_43470("§d§l✦ NOVA SHULKER ✦ §r§fYou won: " + reward.displayName + " §7x" + reward.count),
                    false
            );

            // Consume the Nova Shulker
            stack.method_7934(1);
        }

        return class_1269.field_5812;
    }

    /**
     * Scans slots from index 0 upward and returns the first stack matching field_8366, or the
     * shared empty stack when none matches; the caller decrements the returned stack to consume
     * the key.
     */
    private class_1799 findNovaKey(class_1657 player) {
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 invStack = player.method_31548().method_5438(i);
            if (invStack.method_31574(class_1802.field_8366)) {
                return invStack;
            }
        }
        return class_1799.field_8037;
    }

    private void spawnNovaParticles(class_3218 world, double x, double y, double z) {
        // Rising ring of particles around the player
        for (int i = 0; i < 30; i++) {
            // Places thirty points 12 degrees apart on a ring of radius 0.5, each raised 0.1 above
            // the last, so the ring spirals from y up to y+2.9 at i=29.
            double angle = Math.PI * 2 * i / 30;
            double offsetX = Math.cos(angle) * 0.5;
            double offsetZ = Math.sin(angle) * 0.5;

            world.method_65096(
                    class_2398.field_11240,
                    x + offsetX, y + i * 0.1, z + offsetZ,
                    1, 0, 0.1, 0, 0.02
            );
        }

        // Additional particle bursts
        world.method_65096(class_2398.field_11249, x, y + 0.5, z, 20, 0.3, 0.3, 0.3, 0.05);

        // These bursts sit at fixed offsets above y, which the caller already set one block above
        // the player's position.
        world.method_65096(class_2398.field_11207, x, y + 1.0, z, 15, 0.5, 0.5, 0.5, 0.1);

        world.method_65096(class_2398.field_22246, x, y + 0.5, z, 25, 0.4, 0.4, 0.4, 0.05);

        world.method_65096(class_2398.field_29644, x, y + 1.0, z, 30, 0.5, 0.5, 0.5, 0.2);
    }

    /**
     * Draws 0..99 and walks the table, adding each chance to a running total and returning the
     * first entry whose total exceeds the roll. Roll 0 gives The Reaper, rolls 1..3 the Void Shell
     * Chest, and 50 gives Diamond Blocks, since the total is 40 after Totem and 55 after that
     * entry. The array order therefore decides which rolls map where.
     */
    private LootEntry rollLoot() {
        int roll = RANDOM.nextInt(100);
        int cumulative = 0;

        // The chances add up to 97, so rolls 97..99 pass every entry and reach the final return,
        // which gives Emerald Blocks 25 of the 100 outcomes.
        for (LootEntry entry : LOOT_TABLE) {
            cumulative += entry.chance;
            if (roll < cumulative) {
                return entry;
            }
        }
        // Fallback to last entry
        return LOOT_TABLE[LOOT_TABLE.length - 1];
    }

    /**
     * Appends fixed lines in order, with empty lines as spacers; the percentages are literal text,
     * so editing LOOT_TABLE leaves them unchanged.
     */
    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        textConsumer.accept(class_2561.method_43470("§5§l✦ NOVA SHULKER CRATE ✦").method_27692(class_124.field_1076));
        textConsumer.accept(class_2561.method_43470(""));
        textConsumer.accept(class_2561.method_43470("§7Requires: §e§oNova Key §7(Tripwire Hook)"));
        textConsumer.accept(class_2561.method_43470("§7Right-click to open and win §dOP Loot§7!"));
        textConsumer.accept(class_2561.method_43470(""));
        textConsumer.accept(class_2561.method_43470("§8§o[Loot Pool Preview]"));
        textConsumer.accept(class_2561.method_43470("§c1% §7- §5The Reaper §7(Netherite Sword)"));
        textConsumer.accept(class_2561.method_43470("§c3% §7- §5Void Shell §7(Netherite Armor)"));
        textConsumer.accept(class_2561.method_43470("§6 5% §7- §dThe Drill §7(Netherite Pickaxe)"));
        textConsumer.accept(class_2561.method_43470("§e10% §7- §6God Apples §7(x64)"));
        textConsumer.accept(class_2561.method_43470("§a22% §7- §aEmerald Blocks §7(x8)"));
    }

    // Loot table entry
    private static class LootEntry {
        final class_1792 item;
        /**
         * Stack size of the reward stack handed to the player.
         */
        final int count;
        /**
         * Inserted into the result chat line with its formatting codes intact.
         */
        final String displayName;
        /**
         * Weight out of the 100 possible rolls in rollLoot; entries are tested in array order.
         */
        final int chance;

        LootEntry(class_1792 item, int count, String displayName, int chance) {
            this.item = item;
            this.count = count;
            this.displayName = displayName;
            this.chance = chance;
        }
    }
}
