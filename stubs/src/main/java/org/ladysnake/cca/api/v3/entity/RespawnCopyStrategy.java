// Stand-in for Cardinal Components API: org.ladysnake.cca.api.v3.entity.RespawnCopyStrategy, written for this project.
package org.ladysnake.cca.api.v3.entity;

/** When a player component is carried over to the player's respawned entity. */
public enum RespawnCopyStrategy {
    /** Only on a lossless respawn, such as leaving the End. */
    LOSSLESS_ONLY,
    /** On every respawn, like the player's character data. */
    CHARACTER
}
