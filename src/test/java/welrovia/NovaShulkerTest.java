/*
 * Exercises the crate item the mod registers. Main.load runs the mod's entrypoints once before all
 * tests. Stdout is then gathered in SHOWN, and use clears it before each call, so its return holds
 * only what that call printed. playerWith fills an empty inventory, and counts reads slots back,
 * so each test checks both the printed messages and the inventory.
 */
package welrovia;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.*;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class NovaShulkerTest {
    /**
     * Each entry is a reward stack as it prints, count then id, with the minecraft: prefix
     * dropped.
     */
    static final List<String> LOOT = List.of("1 netherite_sword", "1 netherite_chestplate", "1 netherite_helmet",
            "1 netherite_leggings", "1 netherite_boots", "1 netherite_pickaxe", "64 enchanted_golden_apple",
            "1 totem_of_undying", "16 diamond_block", "32 golden_apple", "8 emerald_block");
    static final ByteArrayOutputStream SHOWN = new ByteArrayOutputStream();
    static class_1792 crate;

    @BeforeAll
    static void load() throws Exception {
        Main.load();
        // Redirected only after load, so anything the mod prints while loading is not captured.
        System.setOut(new PrintStream(SHOWN, true, UTF_8));
        crate = class_7923.field_41178.entries.get(NovaShulker.ITEM_ID);
    }

    static class_1657 playerWith(int crates, int keys) {
        class_1657 player = new class_1657(0, 64, 0);
        // Inserted first, crates fill from slot 0 in stacks of 16 and keys take the next empty
        // slot; with 0 crates, keys take slot 0.
        player.method_31548().method_7394(new class_1799(crate, crates));
        player.method_31548().method_7394(new class_1799(class_1802.field_8366, keys));
        return player;
    }

    static List<Integer> counts(class_1657 player, int... slots) {
        return Arrays.stream(slots).mapToObj(slot -> player.method_31548().method_5438(slot).count).toList();
    }

    static String use(class_1657 player, class_1937 world, class_1269 expected) {
        SHOWN.reset();
        // Always the main hand, which reads slot 0, so the crates placed there are what gets used.
        assertEquals(expected, crate.method_7836(world, player, class_1268.field_5808));
        // Stripped so that a call that printed nothing equals the empty string.
        return SHOWN.toString(UTF_8).strip();
    }

    @Test
    void loadRegistersTheCrateItsSoundAndItsTabEntry() {
        assertEquals(16, crate.settings.maxCount);
        assertNotNull(class_7923.field_41172.entries.get(class_2960.method_60655(NovaShulker.MOD_ID, "nova_shulker_open")));
        assertEquals("[1 nova-shulker-vc6sxoni:welrovia]", Main.fillTab(class_7706.field_41060).toString());
    }

    @Test
    void openingWithAKeyTakesOneKeyAndOneCrateAndGrantsOneReward() {
        class_1657 player = playerWith(3, 2);
        // On the client world, the call succeeds but prints nothing and changes no slot.
        assertEquals("", use(player, new class_1937(true), class_1269.field_5812));
        assertEquals(List.of(3, 2, 0), counts(player, 0, 1, 2));

        String shown = use(player, new class_3218(), class_1269.field_5812);
        class_1799 reward = player.method_31548().method_5438(2);
        // 3 crates and 2 keys drop to 2 and 1, and slot 3 stays empty, so the reward fits in slot
        // 2.
        assertEquals(List.of(2, 1, 0), counts(player, 0, 1, 3));
        assertTrue(LOOT.contains(reward.toString().replace("minecraft:", "")), reward.toString());
        assertTrue(shown.contains("[sound] nova-shulker-vc6sxoni:nova_shulker_open"), shown);
        // (?s) lets .* span earlier lines, and matches needs the whole string, so the chat line
        // ending in §7x and the count must be printed last.
        assertTrue(shown.matches("(?s).*\\[chat] .*You won: .* §7x" + reward.count), shown);
    }

    @Test
    void withoutAKeyNothingIsTaken() {
        class_1657 player = playerWith(3, 0);
        assertEquals("[action bar] §c✖ You need a Nova Key (Tripwire Hook) to open this crate!",
                use(player, new class_1937(true), class_1269.field_5814));
        assertEquals("", use(player, new class_3218(), class_1269.field_5814));
        assertEquals(List.of(3), counts(player, 0));
    }

    @Test
    void aRewardThatDoesNotFitIsDropped() {
        // 560 crates at 16 a stack fill slots 0 to 34, so the keys take slot 35 and no slot is
        // left for the reward.
        class_1657 player = playerWith(16 * 35, 2);
        String shown = use(player, new class_3218(), class_1269.field_5812);
        // Strips everything up to the last "[dropped] ", everything from the next newline on, and
        // each minecraft: prefix, leaving only the dropped stack.
        assertTrue(LOOT.contains(shown.replaceAll("(?s).*\\[dropped] |\\n.*|minecraft:", "")), shown);
        assertEquals(List.of(15, 1), counts(player, 0, 35));
    }

    @Test
    void tooltipShowsTheLootPoolAndTheGlintIsOn() {
        List<String> lines = new ArrayList<>();
        crate.method_67187(new class_1799(crate), null, null, text -> lines.add(text.toString()), null);
        assertEquals("""
                §5§l✦ NOVA SHULKER CRATE ✦

                §7Requires: §e§oNova Key §7(Tripwire Hook)
                §7Right-click to open and win §dOP Loot§7!

                §8§o[Loot Pool Preview]
                §c1% §7- §5The Reaper §7(Netherite Sword)
                §c3% §7- §5Void Shell §7(Netherite Armor)
                §6 5% §7- §dThe Drill §7(Netherite Pickaxe)
                §e10% §7- §6God Apples §7(x64)
                §a22% §7- §aEmerald Blocks §7(x8)""", String.join("\n", lines));
        // The base method_7886 returns false, so a true here means the crate's class overrides it.
        assertTrue(crate.method_7886(new class_1799(crate)));
    }
}
