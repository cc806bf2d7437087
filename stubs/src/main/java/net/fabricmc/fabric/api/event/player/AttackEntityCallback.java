// Stand-in for Fabric API's AttackEntityCallback.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

public interface AttackEntityCallback {
    Event<AttackEntityCallback> EVENT = new Event<>();

    /**
     * Fabric passes any player here, not only a server player.
     */
    class_1269 interact(class_3222 player, class_1937 world, class_1268 hand, Object entity, Object hitResult);
}
