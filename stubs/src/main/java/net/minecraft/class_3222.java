// Stand-in for the game's ServerPlayerEntity.
package net.minecraft;

import java.util.UUID;

public record class_3222(UUID method_5667, String name, class_1661 method_31548) {
    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }

    public class_1799 method_5998(class_1268 hand) {
        return method_31548.main;
    }

    /**
     * Overlay is ignored; the game shows such messages above the hotbar.
     */
    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println(message.getString());
    }
}
