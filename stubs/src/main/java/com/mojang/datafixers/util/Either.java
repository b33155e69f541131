// Replacement for DataFixerUpper, written for this project: com.mojang.datafixers.util.Either.
package com.mojang.datafixers.util;

import java.util.Objects;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Only part of DFU's Either is here: it has no mapLeft, mapRight or flatMap, and it is one final
 * class rather than separate left and right subclasses.
 */
public final class Either<L, R> {
    private final L leftValue;
    private final R rightValue;
    private final boolean isLeft;

    private Either(L leftValue, R rightValue, boolean isLeft) {
        this.leftValue = leftValue;
        this.rightValue = rightValue;
        this.isLeft = isLeft;
    }

    public static <U> U unwrap(Either<? extends U, ? extends U> either) {
        return either.isLeft ? either.leftValue : either.rightValue;
    }

    public static <L, R> Either<L, R> left(L value) {
        return new Either<>(value, null, true);
    }

    public static <L, R> Either<L, R> right(R value) {
        return new Either<>(null, value, false);
    }

    public Optional<L> left() {
        return isLeft ? Optional.of(leftValue) : Optional.empty();
    }

    public Optional<R> right() {
        return isLeft ? Optional.empty() : Optional.of(rightValue);
    }

    public <C> C map(Function<? super L, ? extends C> onLeft, Function<? super R, ? extends C> onRight) {
        return isLeft ? onLeft.apply(leftValue) : onRight.apply(rightValue);
    }

    public Either<L, R> ifLeft(Consumer<? super L> consumer) {
        if (isLeft) {
            consumer.accept(leftValue);
        }
        return this;
    }

    public Either<L, R> ifRight(Consumer<? super R> consumer) {
        if (!isLeft) {
            consumer.accept(rightValue);
        }
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Either<?, ?> other && isLeft == other.isLeft
                && Objects.equals(leftValue, other.leftValue) && Objects.equals(rightValue, other.rightValue);
    }

    @Override
    public int hashCode() {
        return Objects.hash(isLeft, leftValue, rightValue);
    }

    @Override
    public String toString() {
        return (isLeft ? "Left[" + leftValue : "Right[" + rightValue) + "]";
    }
}
