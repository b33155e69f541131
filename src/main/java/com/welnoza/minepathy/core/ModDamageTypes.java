/*
 * Holds registry keys for seven mod damage types and a bootstrap that defines each entry. Keys are
 * made by create() at interface load. bootstrap must be handed the registerable for class_8110
 * entries to put the definitions in place.
 */
package com.welnoza.minepathy.core;

import net.minecraft.class_5321;
import net.minecraft.class_7891;
import net.minecraft.class_7924;
import net.minecraft.class_8107;
import net.minecraft.class_8110;

public interface ModDamageTypes {
    /**
     * Only keys are made here; nothing exists in the registry until bootstrap registers an entry
     * under each key.
     */
    class_5321<class_8110> HYDROPHOBIA = create("hydrophobia");
    class_5321<class_8110> ACHING_KNEES = create("aching_knees");
    class_5321<class_8110> TUMMYACHE = create("tummyache");
    class_5321<class_8110> POX = create("pox");
    class_5321<class_8110> TOKOPHOBIA = create("tokophobia");
    class_5321<class_8110> SYRINGE = create("syringe");
    class_5321<class_8110> ACID = create("acid");

    /**
     * Each entry takes a translation key prefixed with the mod namespace and a float. POX, SYRINGE
     * and ACID pass 0.1f where the rest pass 0, and ACID alone adds class_8107.field_42278.
     */
    static void bootstrap(class_7891<class_8110> registry) {
        registry.method_46838(HYDROPHOBIA, new class_8110("minepathy.hydrophobia", 0));
        registry.method_46838(ACHING_KNEES, new class_8110("minepathy.aching_knees", 0));
        registry.method_46838(TUMMYACHE, new class_8110("minepathy.tummyache", 0));
        registry.method_46838(POX, new class_8110("minepathy.pox", 0.1f));
        registry.method_46838(TOKOPHOBIA, new class_8110("minepathy.tokophobia", 0));
        registry.method_46838(SYRINGE, new class_8110("minepathy.syringe", 0.1f));
        registry.method_46838(ACID, new class_8110("minepathy.acid", 0.1f, class_8107.field_42278));
    }

    /**
     * Builds a key in the class_7924.field_42534 registry from id(name), so create("acid")
     * resolves under the minepathy namespace.
     */
    private static class_5321<class_8110> create(String name) {
        return class_5321.method_29179(class_7924.field_42534, Mod.id(name));
    }
}
