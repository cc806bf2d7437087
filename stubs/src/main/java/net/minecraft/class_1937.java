// Stand-in for the game's World.
package net.minecraft;

import java.util.HashMap;

import net.minecraft.server.MinecraftServer;

public class class_1937 extends HashMap<class_2338, class_2680> {
    private final MinecraftServer server;

    public class_1937(MinecraftServer server) {
        this.server = server;
    }

    public class_2680 method_8320(class_2338 pos) {
        return getOrDefault(pos, class_7923.field_41175.get("minecraft:air"));
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return put(pos, state) != state;
    }

    public boolean method_8608() {
        return false;
    }

    public MinecraftServer method_8503() {
        return server;
    }

    public class_7923 method_30349() {
        return new class_7923();
    }

    /**
     * Only prints the sound and position; the game plays it to nearby players.
     */
    public void method_8396(Object source, class_2338 pos, String sound, class_3419 category, float volume, float pitch) {
        System.out.println("Sound " + sound + " bei " + pos.method_23854());
    }
}
