// Stand-in for the game's PlayerInventory.
package net.minecraft;

public class class_1661 {
    public class_1799 main = new class_1799(new class_1792(null));

    public void method_7394(class_1799 stack) {
        main = stack;
    }
}
