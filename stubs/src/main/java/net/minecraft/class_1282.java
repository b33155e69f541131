// Stand-in for Minecraft: net.minecraft.entity.damage.DamageSource (yarn), for the mod's build and runs.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1282 {
    private final class_6880<class_8110> type;
    private final @Nullable class_1297 source;
    private final @Nullable class_1297 attacker;

    public class_1282(class_6880<class_8110> type, @Nullable class_1297 source, @Nullable class_1297 attacker) {
        this.type = type;
        this.source = source;
        this.attacker = attacker;
    }

    public class_1282(class_6880<class_8110> type, @Nullable class_1297 attacker) {
        this(type, attacker, attacker);
    }

    public class_1282(class_6880<class_8110> type) {
        this(type, null, null);
    }

    /** getAttacker */
    public @Nullable class_1297 method_5529() {
        return attacker;
    }

    /** getPosition */
    public @Nullable class_243 method_5510() {
        return source != null ? source.method_73189() : null;
    }

    /** isDirect */
    public boolean method_60489() {
        return attacker == source;
    }

    /** isIn */
    public boolean method_48789(class_6862<class_8110> tag) {
        return type.method_40220(tag);
    }
}
