// Replacement for DataFixerUpper, written for this project: com.mojang.datafixers.kinds.Applicative.
package com.mojang.datafixers.kinds;

import java.util.List;
import java.util.function.Function;

/** Combines several values of kind F into one; the products' apply methods go through this. */
public interface Applicative<F, Mu> {
    <R> App<F, R> ap(Function<Object[], R> function, List<? extends App<F, ?>> args);
}
