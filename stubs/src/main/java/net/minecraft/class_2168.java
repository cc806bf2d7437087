// Stand-in for the game's ServerCommandSource.
package net.minecraft;

import java.util.function.Supplier;

public record class_2168(class_3222 method_44023, class_3218 method_9225, int permissionLevel) {
    /**
     * broadcastToOps is ignored; the game may also inform operators.
     */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        System.out.println(feedback.get().getString());
    }

    public boolean method_9259(int level) {
        return permissionLevel >= level;
    }

    public void method_9213(class_2561 message) {
        System.out.println(message.getString());
    }
}
