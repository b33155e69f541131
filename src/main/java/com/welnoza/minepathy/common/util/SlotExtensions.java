/*
 * Declares a single argument-free hook, minepathy$resetPos, returning nothing.
 */
package com.welnoza.minepathy.common.util;

public interface SlotExtensions {
    void minepathy$resetPos();
}
