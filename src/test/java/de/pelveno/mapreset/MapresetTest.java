/*
 * Drives the mapreset mod end to end through the stub server, feeding it text lines and comparing
 * what they print. Before each test, standard output goes into a buffer and a new server runs over
 * a fresh temporary directory. run clears the buffer, executes its lines in order and returns the
 * text they printed.
 */
package de.pelveno.mapreset;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.server.MinecraftServer;

class MapresetTest {
    @TempDir
    Path dir;
    MinecraftServer server;
    ByteArrayOutputStream out = new ByteArrayOutputStream();

    @BeforeEach
    void start() throws Exception {
        // Autoflush puts every println into the buffer before run reads it.
        System.setOut(new PrintStream(out, true));
        server = new MinecraftServer(dir);
    }

    String run(String... lines) {
        out.reset();
        for (String line : lines) server.run(line);
        return out.toString();
    }

    @Test
    void loadRegistersWandInGroup() {
        assertEquals("mapreset:reset_wand\n", run("tab"));
    }

    @Test
    void wandCommand() {
        assertTrue(run("/mapreset wand").contains("Dir wurde der MapReset-Stab gegeben!"));
    }

    @Test
    void leftClickMarksOnlyWithWand() {
        // Without the wand the hit breaks the stone; with it, the hit only sets position 1 and the
        // stone stays.
        assertEquals("Block abgebaut\nminecraft:air\n", run("place 1 2 3 minecraft:stone", "hit 1 2 3", "block 1 2 3"));
        assertTrue(run("place 1 2 3 minecraft:stone", "/mapreset wand", "hit 1 2 3", "block 1 2 3").endsWith("1 gesetzt auf: 1, 2, 3\nminecraft:stone\n"));
    }

    @Test
    void rightClickMarksAndCounts() {
        // Corners 0,0,0 and -1,2,3 span 2 by 3 by 4 blocks, which gives the count of 24.
        String message = run("/mapreset wand", "hit 0 0 0", "use -1 2 3");
        assertTrue(message.contains("Position 2 gesetzt auf: -1, 2, 3") && message.contains("(24 Bl"));
    }

    @Test
    void attackBlockedWithWand() {
        assertEquals("Angriff erfolgt\n", run("attack"));
        assertTrue(run("/mapreset wand", "attack").endsWith("Angriff blockiert\n"));
    }

    @Test
    void resetRestoresBoxAlsoAfterRestart() throws Exception {
        run("/mapreset wand", "hit 2 -1 2", "use 0 1 0", "place 0 -1 0 minecraft:stone", "place 2 1 2 minecraft:dirt", "/mapreset scan");
        run("place 0 -1 0 minecraft:dirt", "place 2 1 2 minecraft:air", "/mapreset reset");
        assertEquals("minecraft:stone\nminecraft:dirt\n", run("block 0 -1 0", "block 2 1 2"));
        // The map is static and mod entrypoints run only once per JVM, so clearing it makes the
        // new server's reset depend on what the scan wrote to disk.
        var scanned = MapManager.class.getDeclaredField("scannedBlocks");
        scanned.setAccessible(true);
        ((Map<?, ?>) scanned.get(null)).clear();
        server = new MinecraftServer(dir);
        assertTrue(run("/mapreset reset", "block 0 -1 0", "block 2 1 2").endsWith("minecraft:stone\nminecraft:dirt\n"));
    }

    @Test
    void scanErrorsStoreNothing() {
        assertTrue(run("console mapreset scan").contains("nur von einem Spieler"));
        assertTrue(run("/mapreset wand", "hit 0 0 0", "/mapreset scan").contains("beide Positionen"));
        // After deop the level is 0, so both subcommands fail as unknown; the first failure's
        // message ends with scan.
        assertTrue(run("use 1 1 1", "deop", "/mapreset scan", "/mapreset reset").endsWith("scan\nUnbekannter Befehl: mapreset reset\n"));
        assertFalse(Files.exists(dir.resolve("mapreset_data.nbt")));
    }

    @Test
    void tickSparklesCornersWithBothPositions() {
        run("/mapreset wand", "hit 1 1 1");
        // With only one position set, a tick prints nothing.
        assertEquals("", run("tick"));
        run("use 0 0 0");
        String particles = run("tick");
        // Corners 1,1,1 and 0,0,0 give eight particle lines spanning 0.0 to 2.0 on each axis.
        assertEquals(8, particles.lines().count());
        assertTrue(particles.contains("bei 0.0, 0.0, 0.0") && particles.contains("bei 2.0, 2.0, 2.0"));
    }

    @Test
    void datagenCreatesPack() throws Exception {
        out.reset();
        MinecraftServer.main(new String[] {"datagen"});
        assertEquals("1 Pack(s) erstellt\n", out.toString());
    }
}
