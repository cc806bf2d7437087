// Stand-in for the game's Registries.
package net.minecraft;

public class class_7923 {
    public static final class_2378<class_2680> field_41175 = new class_2378<>();
    public static final class_2378<class_1792> field_41178 = new class_2378<>();

    static {
        for (String block : new String[] {"air", "stone", "dirt"}) field_41175.put("minecraft:" + block, new class_2680());
    }

    /**
     * Any key yields the block registry here, unlike the game.
     */
    public <T> class_2378<T> method_30530(class_5321<class_2378<T>> key) {
        return (class_2378<T>) field_41175;
    }
}
