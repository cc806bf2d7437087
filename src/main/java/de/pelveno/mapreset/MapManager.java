/*
 * Captures every block state inside the box between two corners and later writes those states back
 * to the world. scan fills the static scannedBlocks map and saves it to "mapreset_data.nbt" under
 * the server's path. reset restores from the map and reloads from that file first only when the
 * map is empty. Because the map is shared static state, only the latest scan is kept.
 */
package de.pelveno.mapreset;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2507;
import net.minecraft.class_2512;
import net.minecraft.class_2680;
import net.minecraft.class_7924;

public class MapManager {
    /**
     * Maps each scanned position to its captured state. The map is cleared at the start of every
     * scan and every successful file load.
     */
    private static final Map<class_2338, class_2680> scannedBlocks = new HashMap<>();

    public static void scan(class_1937 world, class_2338 pos1, class_2338 pos2) {
        scannedBlocks.clear();
        // Taking the min and max on each axis lets the corners come in either order, so x values 5
        // and 2 give the range 2..5.
        int minX = Math.min(pos1.method_10263(), pos2.method_10263());
        int minY = Math.min(pos1.method_10264(), pos2.method_10264());
        int minZ = Math.min(pos1.method_10260(), pos2.method_10260());
        int maxX = Math.max(pos1.method_10263(), pos2.method_10263());
        int maxY = Math.max(pos1.method_10264(), pos2.method_10264());
        int maxZ = Math.max(pos1.method_10260(), pos2.method_10260());

        // Bounds are inclusive on all three axes, so corners (0,0,0) and (1,1,1) store 2*2*2 = 8
        // entries.
        for (int x = minX; x <= maxX; x++) {
            for (int y = minY; y <= maxY; y++) {
                for (int z = minZ; z <= maxZ; z++) {
                    class_2338 pos = new class_2338(x, y, z);
                    scannedBlocks.put(pos, world.method_8320(pos));
                }
            }
        }
        // Saving after each scan keeps the file in step with memory, so a reset still works when
        // the map is empty.
        saveToFile(world);
    }

    public static void reset(class_1937 world) {
        // Only an empty map triggers a load. If the file is missing or reads as null, loadFromFile
        // returns early and the loop below does nothing.
        if (scannedBlocks.isEmpty()) loadFromFile(world);
        for (Map.Entry<class_2338, class_2680> entry : scannedBlocks.entrySet()) {
            world.method_8501(entry.getKey(), entry.getValue());
        }
    }

    private static void saveToFile(class_1937 world) {
        File file = world.method_8503().method_3831().resolve("mapreset_data.nbt").toFile();
        class_2487 nbt = new class_2487();
        class_2499 blocks = new class_2499();

        // Each entry becomes one element of the "blocks" list, holding the position packed into a
        // long under "pos" and the converted state under "state".
        for (Map.Entry<class_2338, class_2680> entry : scannedBlocks.entrySet()) {
            class_2487 blockData = new class_2487();
            blockData.method_10544("pos", entry.getKey().method_10063());
            blockData.method_10566("state", class_2512.method_10686(entry.getValue()));
            blocks.add(blockData);
        }
        nbt.method_10566("blocks", blocks);

        try {
            class_2507.method_10630(nbt, file.toPath());
        } catch (IOException e) {
            // I/O failures are rethrown unchecked, so a failed save propagates out of scan after
            // the map has already been filled.
            throw new RuntimeException(e);
        }
    }

    private static void loadFromFile(class_1937 world) {
        File file = world.method_8503().method_3831().resolve("mapreset_data.nbt").toFile();
        if (!file.exists()) return;

        try {
            class_2487 nbt = class_2507.method_10633(file.toPath());
            if (nbt == null) return;
            
            // A missing "blocks" list falls back to an empty one, which still clears the map and
            // leaves it empty.
            class_2499 blocks = nbt.method_10554("blocks").orElse(new class_2499());
            scannedBlocks.clear();

            for (int i = 0; i < blocks.size(); i++) {
                // Absent data falls back to defaults: a missing element or "state" becomes a new
                // class_2487, and a missing "pos" becomes the long 0.
                class_2487 blockData = blocks.method_10602(i).orElse(new class_2487());
                class_2338 pos = class_2338.method_10092(blockData.method_10537("pos").orElse(0L));
                
                // The state is rebuilt against a registry looked up from the world, the
                // counterpart of method_10686 used in saveToFile.
                class_2680 state = class_2512.method_10681(
                    world.method_30349().method_30530(class_7924.field_41254),
                    blockData.method_10562("state").orElse(new class_2487())
                );
                scannedBlocks.put(pos, state);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
