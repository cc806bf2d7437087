/*
 * Mod entry point that registers the wand item and wires its behavior through events.
 * Left-clicking a block with the wand on the server stores corner 1 in WoodSpearItem.pos1Map,
 * while the item's own handler stores corner 2. Both maps are keyed by player UUID and read by
 * MapCommand and by a per-tick particle outline. It also adds a "wand" branch to the "mapreset"
 * command and makes entity attacks with the wand return field_5814.
 */
package de.pelveno.mapreset;

import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2170;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class Mapreset implements ModInitializer {
    public static final String MOD_ID = "mapreset";

    /**
     * The key uses the mod id as namespace with path "reset_wand". The same key goes into the
     * item's settings and into the registration in onInitialize.
     */
    public static final class_5321<class_1792> RESET_WAND_KEY = class_5321.method_29179(class_7924.field_41197,
            class_2960.method_60655(MOD_ID, "reset_wand"));
    /**
     * Built once at class load with RESET_WAND_KEY, so the registered item and the one compared in
     * the callbacks are the same instance.
     */
    public static final class_1792 RESET_WAND = new WoodSpearItem(new class_1792.class_1793().method_63686(RESET_WAND_KEY)
            .method_7889(1));

    @Override
    public void onInitialize() {
        System.out.println("[MapReset] Initialisiere MapReset Mod...");
        class_2378.method_39197(class_7923.field_41178, RESET_WAND_KEY, RESET_WAND);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> entries.method_45421(RESET_WAND));

        AttackBlockCallback.EVENT.register((player, world, hand, pos, direction) -> {
            // Only the wand triggers anything here; any other item returns field_5811 untouched.
            if (player.method_5998(hand).method_31574(RESET_WAND)) {
                // This callback fires on both sides. Only the server branch stores the corner and
                // sends feedback, while the client branch just logs.
                if (world.method_8608()) {
                    System.out.println("[MapReset-Client] Linksklick auf: " + pos.method_23854());
                } else {
                    System.out.println("[MapReset-Server] Setze Position 1 für " + player.method_5477().getString());
                    UUID uuid = player.method_5667();
                    WoodSpearItem.pos1Map.put(uuid, pos);
                    String msg = "§aPosition 1 gesetzt auf: " + pos.method_23854();

                    // If corner 2 already exists, the message appends the inclusive block count,
                    // so corners 3 apart on every axis give 4*4*4 = 64.
                    class_2338 p2 = WoodSpearItem.pos2Map.get(uuid);
                    if (p2 != null) {
                        long count = WoodSpearItem.calculateBlocks(pos, p2);
                        msg += " §7(" + count + " Blöcke)";
                    }

                    world.method_8396(null, pos, class_3417.field_14627, class_3419.field_15248, 1.0f, 1.0f);
                    player.method_7353(class_2561.method_43470(msg), true);
                }
                // The wand returns field_5812 on both sides, unlike the field_5811 returned for
                // other items.
                return class_1269.field_5812;
            }
            return class_1269.field_5811;
        });

        // Wand hits on entities return field_5814 on both sides, and only the server logs them.
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            if (player.method_5998(hand).method_31574(RESET_WAND)) {
                if (!world.method_8608()) {
                    System.out.println("[MapReset-Server] Angriff blockiert.");
                }
                return class_1269.field_5814;
            }
            return class_1269.field_5811;
        });

        // MapCommand registers its own "mapreset" tree, and the callback below adds a "wand"
        // branch under the same literal. Unlike scan and reset, this branch has no requires check.
        MapCommand.register();

        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            dispatcher.register(class_2170.method_9247("mapreset")
                    .then(class_2170.method_9247("wand")
                            .executes(context -> {
                                class_3222 player = context.getSource().method_44023();
                                // A non-player source gets no item and no message, yet the command
                                // still returns 1.
                                if (player != null) {
                                    player.method_31548().method_7394(new class_1799(RESET_WAND));
                                    context.getSource().method_9226(() -> class_2561.method_43470("§6Dir wurde der MapReset-Stab gegeben!"), false);
                                }
                                return 1;
                            })));
        });

        // At the end of each world tick, every player in that world with both corners set and the
        // wand in the field_5808 hand gets the outline drawn. Players missing a corner are
        // skipped.
        ServerTickEvents.END_WORLD_TICK.register(world -> {
            for (class_3222 player : world.method_18456()) {
                class_2338 p1 = WoodSpearItem.pos1Map.get(player.method_5667());
                class_2338 p2 = WoodSpearItem.pos2Map.get(player.method_5667());
                if (p1 == null || p2 == null) continue;
                if (player.method_5998(class_1268.field_5808).method_31574(RESET_WAND)) spawnSelectionParticles(world, p1, p2);
            }
        });
    }

    /**
     * Draws one particle at each of the box's eight corners. The +1 on each max pushes those
     * points past the last block's coordinate, so corners (0,0,0) and (2,0,0) give x points 0 and
     * 3.
     */
    private void spawnSelectionParticles(class_3218 world, class_2338 p1, class_2338 p2) {
        int minX = Math.min(p1.method_10263(), p2.method_10263());
        int minY = Math.min(p1.method_10264(), p2.method_10264());
        int minZ = Math.min(p1.method_10260(), p2.method_10260());
        int maxX = Math.max(p1.method_10263(), p2.method_10263()) + 1;
        int maxY = Math.max(p1.method_10264(), p2.method_10264()) + 1;
        int maxZ = Math.max(p1.method_10260(), p2.method_10260()) + 1;
        double[] xs = {minX, maxX};
        double[] ys = {minY, maxY};
        double[] zs = {minZ, maxZ};
        for (double x : xs) for (double y : ys) for (double z : zs) world.method_65096(class_2398.field_11207, x, y, z, 1, 0, 0, 0, 0);
    }
}
