// Stand-in for the dedicated server and its console.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.UUID;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.*;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.minecraft.*;

public class MinecraftServer {
    private static boolean modsLoaded;
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private final Path runDirectory;
    /**
     * Player commands start at level 4 until deop; in the game, non-operators have level 0.
     */
    private int permissionLevel = 4;
    public final class_3218 world = new class_3218(this);
    public final class_3222 player = new class_3222(UUID.randomUUID(), "Spieler", new class_1661());

    public MinecraftServer(Path runDirectory) throws Exception {
        this.runDirectory = runDirectory;
        // Entrypoints run once per JVM, so later servers only register commands again; in the game
        // Fabric Loader runs them.
        if (!modsLoaded) {
            modsLoaded = true;
            for (Object mod : entrypoints("main")) ((ModInitializer) mod).onInitialize();
        }
        CommandRegistrationCallback.EVENT.forEach(callback -> callback.register(dispatcher, null, null));
    }

    public Path method_3831() {
        return runDirectory;
    }

    private static List<Object> entrypoints(String type) throws Exception {
        List<Object> entrypoints = new ArrayList<>();
        String json = new String(MinecraftServer.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        for (JsonElement name : JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray(type)) {
            entrypoints.add(Class.forName(name.getAsString()).getConstructor().newInstance());
        }
        return entrypoints;
    }

    public void run(String line) {
        line = line.trim();
        String[] words = line.split(" +");
        class_1268 hand = class_1268.field_5808;
        try {
            class_2338 pos = words.length > 3 ? new class_2338(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3])) : null;
            switch (words[0]) {
                case "console" -> dispatcher.execute(line.substring(8), new class_2168(null, world, 4));
                case "hit" -> {
                    if (AttackBlockCallback.EVENT.stream().allMatch(callback -> callback.interact(player, world, hand, pos, null) == class_1269.field_5811)) {
                        world.method_8501(pos, class_7923.field_41175.get("minecraft:air"));
                        System.out.println("Block abgebaut");
                    }
                }
                case "use" -> player.method_5998(hand).item().method_7884(new class_1838(player, world, pos));
                case "attack" -> System.out.println(AttackEntityCallback.EVENT.stream().allMatch(callback -> callback.interact(player, world, hand, null, null) == class_1269.field_5811) ? "Angriff erfolgt" : "Angriff blockiert");
                case "deop" -> permissionLevel = 0;
                case "tick" -> ServerTickEvents.END_WORLD_TICK.forEach(listener -> listener.accept(world));
                case "place" -> world.method_8501(pos, class_7923.field_41175.get(words[4]));
                case "block" -> System.out.println(class_7923.field_41175.id(world.method_8320(pos)));
                case "tab" -> {
                    FabricItemGroupEntries entries = new FabricItemGroupEntries();
                    ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).forEach(listener -> listener.accept(entries));
                    entries.forEach(entry -> System.out.println(class_7923.field_41178.id(entry)));
                }
                default -> dispatcher.execute(line.replaceFirst("^/", ""), new class_2168(player, world, permissionLevel));
            }
        } catch (RuntimeException e) {
            System.out.println(e.getMessage());
        }
    }

    public static void main(String[] args) throws Exception {
        // Datagen starts from this argument here; Fabric API starts it through a system property
        // instead.
        if (args.length > 0 && args[0].equals("datagen")) {
            FabricDataGenerator generator = new FabricDataGenerator();
            for (Object entrypoint : entrypoints("fabric-datagen")) ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator);
            System.out.println(generator.packs + " Pack(s) erstellt");
            return;
        }
        MinecraftServer server = new MinecraftServer(Path.of("."));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) server.run(in.nextLine());
    }
}
