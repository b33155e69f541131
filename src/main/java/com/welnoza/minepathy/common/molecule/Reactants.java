/*
 * Holds an unordered pair of UUIDs, smaller first by compareTo, so swapped arguments give equal
 * records, and serializes the pair as a two-element UUID list.
 */
package com.welnoza.minepathy.common.molecule;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_156;
import net.minecraft.class_4844;

public record Reactants(UUID first, UUID second) {

    public static final Codec<Reactants> CODEC = class_4844.field_25122.listOf().comapFlatMap(
            list -> class_156.method_33141(list, 2).map(uuids -> new Reactants(uuids.getFirst(), uuids.getLast())),
            reactants -> List.of(reactants.first(), reactants.second())
    );

    public Reactants(UUID first, UUID second) {
        if (first.compareTo(second) < 0) {
            this.first = first;
            this.second = second;
        }

        else {
            this.first = second;
            this.second = first;
        }
    }
}
