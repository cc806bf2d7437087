// Stand-in for Fabric API's AttackBlockCallback.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

public interface AttackBlockCallback {
    Event<AttackBlockCallback> EVENT = new Event<>();

    /**
     * Fabric passes any player here, not only a server player.
     */
    class_1269 interact(class_3222 player, class_1937 world, class_1268 hand, class_2338 pos, Object direction);
}
