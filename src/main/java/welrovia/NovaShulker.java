/*
 * Registers the crate item at mod start-up and lists it in a creative tab. onInitialize builds
 * settings with a stack size of 16 and passes them, with the item constructor, to registerItem. It
 * stores the registered item in the shared static NOVA_SHULKER_ITEM and only then hooks the tab
 * event, whose listener reads that field. MOD_ID and LOGGER are shared with the client initializer
 * and the item class, which also uses MOD_ID as the namespace for its sound.
 */
package welrovia;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import welrovia.item.NovaShulkerItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NovaShulker implements ModInitializer {
    public static final String MOD_ID = "nova-shulker-vc6sxoni";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // Item registry
    public static final class_2960 ITEM_ID = class_2960.method_60655(MOD_ID, "welrovia");
    /**
     * Built from ITEM_ID in the field_41197 key space; the same key is attached to the settings
     * and used for registration, so the two stay matched.
     */
    public static final class_5321<class_1792> ITEM_KEY = class_5321.method_29179(class_7924.field_41197, ITEM_ID);

    /**
     * Null until onInitialize assigns it; the creative-tab listener registered afterwards reads it
     * when it fires.
     */
    public static class_1792 NOVA_SHULKER_ITEM;

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Nova Shulker Mod!");

        // Register item
        NOVA_SHULKER_ITEM = registerItem(ITEM_KEY, NovaShulkerItem::new,
                new class_1792.class_1793().method_63686(ITEM_KEY).method_7889(16));

        // Add to creative tab
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060)
                .register(entries -> entries.method_45420(new class_1799(NOVA_SHULKER_ITEM)));

        LOGGER.info("Nova Shulker Mod initialized successfully!");
    }

    /**
     * Attaches the key to the settings before the factory builds the item, then registers the item
     * under that key in field_41178 and returns the registered instance, keeping the concrete type
     * T for the caller.
     */
    private static <T extends class_1792> T registerItem(class_5321<class_1792> key,
                                                   Function<class_1792.class_1793, T> factory,
                                                   class_1792.class_1793 settings) {
        class_1792.class_1793 settingsWithKey = settings.method_63686(key);
        T item = factory.apply(settingsWithKey);
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
