// Stand-in for Cardinal Components API: org.ladysnake.cca.api.v3.component.tick.ServerTickingComponent, written for this project.
package org.ladysnake.cca.api.v3.component.tick;

import org.ladysnake.cca.api.v3.component.Component;

/** Ticked once per server tick while its holder is live on the server. */
public interface ServerTickingComponent extends Component {
    void serverTick();
}
