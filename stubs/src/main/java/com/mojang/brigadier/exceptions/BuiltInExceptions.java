// Replacement for Brigadier, written for this project: com.mojang.brigadier.exceptions.BuiltInExceptions (the English messages).
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.LiteralMessage;

public class BuiltInExceptions {
    /**
     * Each of these methods builds a new exception type object on every call, unlike Brigadier,
     * which keeps one static instance per kind and returns that same object each time, so
     * comparing two calls by identity never matches here.
     */
    public DynamicCommandExceptionType literalIncorrect() {
        return new DynamicCommandExceptionType(a -> new LiteralMessage("Expected literal " + a));
    }

    public SimpleCommandExceptionType readerExpectedStartOfQuote() {
        return new SimpleCommandExceptionType(new LiteralMessage("Expected quote to start a string"));
    }

    public SimpleCommandExceptionType readerExpectedEndOfQuote() {
        return new SimpleCommandExceptionType(new LiteralMessage("Unclosed quoted string"));
    }

    public DynamicCommandExceptionType readerInvalidEscape() {
        return new DynamicCommandExceptionType(a -> new LiteralMessage("Invalid escape sequence '" + a + "' in quoted string"));
    }

    public DynamicCommandExceptionType readerInvalidBool() {
        return new DynamicCommandExceptionType(a -> new LiteralMessage("Invalid bool, expected true or false but found '" + a + "'"));
    }

    public SimpleCommandExceptionType readerExpectedBool() {
        return new SimpleCommandExceptionType(new LiteralMessage("Expected bool"));
    }

    public DynamicCommandExceptionType readerInvalidInt() {
        return new DynamicCommandExceptionType(a -> new LiteralMessage("Invalid integer '" + a + "'"));
    }

    public SimpleCommandExceptionType readerExpectedInt() {
        return new SimpleCommandExceptionType(new LiteralMessage("Expected integer"));
    }

    public DynamicCommandExceptionType readerExpectedSymbol() {
        return new DynamicCommandExceptionType(a -> new LiteralMessage("Expected '" + a + "'"));
    }

    public Dynamic2CommandExceptionType integerTooLow() {
        return new Dynamic2CommandExceptionType((a, b) -> new LiteralMessage("Integer must not be less than " + b + ", found " + a));
    }

    public Dynamic2CommandExceptionType integerTooHigh() {
        return new Dynamic2CommandExceptionType((a, b) -> new LiteralMessage("Integer must not be more than " + b + ", found " + a));
    }

    public SimpleCommandExceptionType dispatcherUnknownCommand() {
        return new SimpleCommandExceptionType(new LiteralMessage("Unknown or incomplete command"));
    }

    public SimpleCommandExceptionType dispatcherUnknownArgument() {
        return new SimpleCommandExceptionType(new LiteralMessage("Incorrect argument for command"));
    }

    public SimpleCommandExceptionType dispatcherExpectedArgumentSeparator() {
        return new SimpleCommandExceptionType(new LiteralMessage("Expected whitespace to end one argument, but found trailing data"));
    }
}
