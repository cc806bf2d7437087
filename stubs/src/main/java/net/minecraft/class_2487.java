// Stand-in for the game's NbtCompound.
package net.minecraft;

import java.util.HashMap;
import java.util.Optional;

public class class_2487 extends HashMap<String, Object> {
    public void method_10566(String key, Object element) {
        put(key, element);
    }

    public void method_10544(String key, long value) {
        put(key, value);
    }

    /**
     * Wrong-typed values throw ClassCastException in these getters; the game returns empty.
     */
    public Optional<Long> method_10537(String key) {
        return Optional.ofNullable((Long) get(key));
    }

    public Optional<class_2487> method_10562(String key) {
        return Optional.ofNullable((class_2487) get(key));
    }

    public Optional<class_2499> method_10554(String key) {
        return Optional.ofNullable((class_2499) get(key));
    }
}
