// Stand-in for Cardinal Components API: org.ladysnake.cca.api.v3.component.sync.AutoSyncedComponent, written for this project.
package org.ladysnake.cca.api.v3.component.sync;

import net.minecraft.class_3222;
import net.minecraft.class_9129;

import org.ladysnake.cca.api.v3.component.Component;

/** A component that ComponentKey.sync sends to the client copies of its holder. */
public interface AutoSyncedComponent extends Component {
    default boolean shouldSyncWith(class_3222 player) {
        return true;
    }

    void writeSyncPacket(class_9129 buf, class_3222 recipient);

    void applySyncPacket(class_9129 buf);
}
