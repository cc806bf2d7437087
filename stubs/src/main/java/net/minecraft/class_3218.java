// Stand-in for the game's ServerWorld.
package net.minecraft;

import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    public class_3218(MinecraftServer server) {
        super(server);
    }

    public List<class_3222> method_18456() {
        return List.of(method_8503().player);
    }

    /**
     * Only prints, ignoring count and spread; the game spawns particles.
     */
    public void method_65096(String particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        System.out.println("Partikel " + particle + " bei " + x + ", " + y + ", " + z);
    }
}
