// Stand-in for Cardinal Components API: org.ladysnake.cca.api.v3.component.Component, written for this project.
package org.ladysnake.cca.api.v3.component;

import net.minecraft.class_11368;
import net.minecraft.class_11372;

/** Data attached to a holder; saved and loaded with it. */
public interface Component {
    void readData(class_11368 readView);

    void writeData(class_11372 writeView);
}
