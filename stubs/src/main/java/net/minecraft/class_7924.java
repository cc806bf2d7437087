// Stand-in for the game's RegistryKeys.
package net.minecraft;

public class class_7924 {
    public static final class_5321<class_2378<class_2680>> field_41254 = new class_5321<>("minecraft:block");
    public static final class_5321<class_2378<class_1792>> field_41197 = new class_5321<>("minecraft:item");
}
