// Replacement for Brigadier, written for this project: com.mojang.brigadier.Message.
package com.mojang.brigadier;

public interface Message {
    String getString();
}
