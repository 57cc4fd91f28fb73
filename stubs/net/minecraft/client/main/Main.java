package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.Collections;
import java.util.List;

import com.google.gson.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.minecraft.*;

/** Stand-in for the game: loads the mods through fabric.mod.json, then runs a player's commands from stdin. */
public class Main {
    /**
     * Minecraft's Main has no such method; here every main entrypoint listed in any
     * fabric.mod.json on the classpath runs before any client one, each built by its no-argument
     * constructor.
     */
    public static void load() throws Exception {
        for (String side : new String[] {"main", "client"}) {
            for (URL url : Collections.list(Main.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), "UTF-8")) {
                    JsonObject entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
                    for (JsonElement name : entrypoints != null && entrypoints.has(side) ? entrypoints.getAsJsonArray(side) : new JsonArray()) {
                        Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
                        if (side.equals("main")) {
                            ((ModInitializer) entrypoint).onInitialize();
                        } else {
                            ((ClientModInitializer) entrypoint).onInitializeClient();
                        }
                    }
                }
            }
        }
    }

    public static List<class_1799> fillTab(class_5321<class_1761> tab) {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(tab).listeners.forEach(listener -> listener.modifyEntries(entries));
        return entries.stacks;
    }

    /**
     * Minecraft's main launches the game from its arguments; this one ignores them and reads give,
     * use, tooltip and inventory commands from stdin.
     */
    public static void main(String[] args) throws Exception {
        load();
        System.out.println("Tools & Utilities tab: " + fillTab(class_7706.field_41060));
        class_1657 player = new class_1657(0, 64, 0);
        class_1661 inventory = player.method_31548();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            class_1799 held = inventory.method_5438(0).method_7960() ? class_1799.field_8037 : inventory.method_5438(0);
            switch (words[0]) {
                case "give" -> {
                    String id = words.length > 1 ? words[1] : "";
                    class_1792 item = class_7923.field_41178.entries.get(class_2960.method_60655(id.replaceAll(":.*", ""), id.replaceAll(".*:", "")));
                    class_1799 stack = new class_1799(item, words.length > 2 ? Integer.parseInt(words[2]) : 1);
                    System.out.println(item == null ? "Unknown item: " + id : "Gave " + stack);
                    if (item != null && !inventory.method_7394(stack)) {
                        player.method_7328(stack, false);
                    }
                }
                case "use" -> {
                    System.out.println("client: " + held.item.method_7836(new class_1937(true), player, class_1268.field_5808));
                    System.out.println("server: " + held.item.method_7836(new class_3218(), player, class_1268.field_5808));
                }
                case "tooltip" -> {
                    held.item.method_67187(held, null, null, System.out::println, null);
                    System.out.println("glint: " + held.item.method_7886(held));
                }
                case "inventory" -> {
                    for (int i = 0; i < inventory.method_5439(); i++) {
                        if (!inventory.method_5438(i).method_7960()) {
                            System.out.println("slot " + i + ": " + inventory.method_5438(i));
                        }
                    }
                }
                default -> System.out.println("Commands: give <id> [count], use, tooltip, inventory");
            }
        }
    }
}
