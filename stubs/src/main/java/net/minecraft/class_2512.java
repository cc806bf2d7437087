// Stand-in for the game's NbtHelper.
package net.minecraft;

public class class_2512 {
    /**
     * Stores only Name; the game also writes block Properties.
     */
    public static class_2487 method_10686(class_2680 state) {
        class_2487 nbt = new class_2487();
        nbt.method_10566("Name", class_7923.field_41175.id(state));
        return nbt;
    }

    public static class_2680 method_10681(class_2378<class_2680> blocks, class_2487 nbt) {
        return blocks.get((String) nbt.get("Name"));
    }
}
