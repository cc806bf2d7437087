// Stand-in for the game's Registry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> extends HashMap<String, T> {
    /**
     * No frozen check here; the game rejects registration once registries are frozen.
     */
    public static <T> T method_39197(class_2378<T> registry, class_5321<T> key, T entry) {
        registry.put(key.id(), entry);
        return entry;
    }

    public String id(T entry) {
        for (Map.Entry<String, T> e : entrySet()) if (e.getValue() == entry) return e.getKey();
        return null;
    }
}
