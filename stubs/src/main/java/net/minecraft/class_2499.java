// Stand-in for the game's NbtList.
package net.minecraft;

import java.util.ArrayList;
import java.util.Optional;

public class class_2499 extends ArrayList<Object> {
    /**
     * A non-compound element throws here, where the game gives empty.
     */
    public Optional<class_2487> method_10602(int index) {
        return Optional.ofNullable((class_2487) get(index));
    }
}
