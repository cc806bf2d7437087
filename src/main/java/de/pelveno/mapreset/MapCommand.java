/*
 * Registers a "mapreset" command tree with "scan" and "reset" branches, each gated by a requires
 * check of method_9259 with level 2. The scan branch reads the two corners the calling player
 * stored in WoodSpearItem's shared maps, keyed by the player's UUID, and passes them to
 * MapManager.scan. The reset branch passes the source's world to MapManager.reset. Both corners
 * must be marked before a scan can run.
 */
package de.pelveno.mapreset;

import java.util.UUID;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class MapCommand {
    public static void register() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            dispatcher.register(class_2170.method_9247("mapreset")
                .then(class_2170.method_9247("scan")
                    .requires(source -> source.method_9259(2))
                    .executes(context -> {
                        class_2168 source = context.getSource();
                        class_3222 player = source.method_44023();
                        // A null player leaves no UUID to look up, so the command replies with an
                        // error and returns 0.
                        if (player == null) {
                            source.method_9213(class_2561.method_43470("§cDieser Befehl kann nur von einem Spieler ausgeführt werden!"));
                            return 0;
                        }
                        
                        UUID uuid = player.method_5667();
                        class_2338 p1 = WoodSpearItem.pos1Map.get(uuid);
                        class_2338 p2 = WoodSpearItem.pos2Map.get(uuid);

                        // Both corners are required. If either is missing, the command returns 0
                        // and the snapshot MapManager already holds stays untouched.
                        if (p1 == null || p2 == null) {
                            source.method_9213(class_2561.method_43470("§cBitte markiere zuerst beide Positionen mit dem Holzspeer!"));
                            return 0;
                        }

                        MapManager.scan(source.method_9225(), p1, p2);
                        source.method_9226(() -> class_2561.method_43470("§aBereich erfolgreich eingescannt!"), false);
                        return 1;
                    }))
                .then(class_2170.method_9247("reset")
                    .requires(source -> source.method_9259(2))
                    .executes(context -> {
                        // Reset needs no player. It restores whatever MapManager holds in memory,
                        // or what it loads from its file when memory is empty.
                        MapManager.reset(context.getSource().method_9225());
                        context.getSource().method_9226(() -> class_2561.method_43470("§aMap wurde erfolgreich zurückgesetzt!"), false);
                        return 1;
                    }))
            );
        });
    }
}
