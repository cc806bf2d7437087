// Stand-in for the game's SoundEvents.
package net.minecraft;

public class class_3417 {
    public static final String field_14627 = "field_14627";
    public static final class_6880<String> field_14725 = new class_6880<>("field_14725");
}
