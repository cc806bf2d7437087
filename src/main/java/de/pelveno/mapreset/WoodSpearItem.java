/*
 * Item used as the selection wand, holding the two static corner maps keyed by player UUID. Its
 * use-on-block handler records corner 2 on the server, while Mapreset's left-click callback
 * records corner 1. calculateBlocks gives the inclusive volume shown in both feedback messages.
 * Entries are replaced by later clicks, and nothing removes them.
 */
package de.pelveno.mapreset;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class WoodSpearItem extends class_1792 {
    /**
     * Corner 1 per player, written by Mapreset's block-attack callback and shared across all
     * worlds.
     */
    public static final Map<UUID, class_2338> pos1Map = new HashMap<>();
    /**
     * Corner 2 per player, written by method_7884 below.
     */
    public static final Map<UUID, class_2338> pos2Map = new HashMap<>();

    public WoodSpearItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        // Only the server stores the corner and sends feedback, but both sides return field_5812.
        if (!world.method_8608()) {
            System.out.println("[MapReset-Server] Rechtsklick erkannt.");
            class_2338 pos = context.method_8037();
            UUID uuid = context.method_8036().method_5667();
            pos2Map.put(uuid, pos);
            String msg = "§bPosition 2 gesetzt auf: " + pos.method_23854();

            class_2338 p1 = pos1Map.get(uuid);
            if (p1 != null) {
                long count = calculateBlocks(p1, pos);
                msg += " §7(" + count + " Blöcke)";
            }

            world.method_8396(null, pos, class_3417.field_14725.comp_349(), class_3419.field_15248, 1.0f, 1.2f);
            context.method_8036().method_7353(class_2561.method_43470(msg), true);
        }
        return class_1269.field_5812;
    }

    /**
     * Each extent is the absolute difference plus one, so (0,0,0) and (2,1,0) give 3*2*1 = 6. A
     * null corner yields 0. The extents are widened to long before multiplying, which keeps large
     * boxes from overflowing int.
     */
    public static long calculateBlocks(class_2338 p1, class_2338 p2) {
        if (p1 == null || p2 == null) return 0;
        long w = Math.abs(p1.method_10263() - p2.method_10263()) + 1;
        long h = Math.abs(p1.method_10264() - p2.method_10264()) + 1;
        long d = Math.abs(p1.method_10260() - p2.method_10260()) + 1;
        return w * h * d;
    }
}
