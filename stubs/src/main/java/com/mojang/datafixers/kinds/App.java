// Replacement for DataFixerUpper, written for this project: com.mojang.datafixers.kinds.App.
package com.mojang.datafixers.kinds;

/** A value of kind F applied to A (a marker, as in DataFixerUpper). */
public interface App<F, A> {
}
