// Replacement for Brigadier, written for this project: com.mojang.brigadier.context.ParsedArgument.
package com.mojang.brigadier.context;

public class ParsedArgument<S, T> {
    private final T result;

    public ParsedArgument(T result) {
        this.result = result;
    }

    public T getResult() {
        return result;
    }
}
