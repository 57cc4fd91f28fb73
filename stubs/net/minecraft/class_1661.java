package net.minecraft;

import java.util.Arrays;

/** Stand-in for Minecraft's player inventory. */
public class class_1661 {
    private final class_1799[] slots = new class_1799[36];

    public class_1661() {
        Arrays.fill(slots, class_1799.field_8037);
    }

    public int method_5439() {
        return slots.length;
    }

    public class_1799 method_5438(int slot) {
        return slots[slot];
    }

    public boolean method_7394(class_1799 stack) {
        for (boolean merging : new boolean[] {true, false}) {
            for (int i = 0; i < slots.length && !stack.method_7960(); i++) {
                // Stacks merge by item alone here, while Minecraft also requires equal components.
                if (merging ? slots[i].method_31574(stack.item) : slots[i].method_7960()) {
                    if (!merging) {
                        slots[i] = new class_1799(stack.item, 0);
                    }
                    int moved = Math.min(stack.count, stack.item.settings.maxCount - slots[i].count);
                    slots[i].count += moved;
                    stack.count -= moved;
                }
            }
        }
        return stack.method_7960();
    }
}
