// Stand-in for Minecraft: net.minecraft.entity.player.PlayerEntity (yarn), for the mod's build and runs.
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.OptionalInt;
import java.util.UUID;
import org.jetbrains.annotations.Nullable;

/** A named player (offline-mode UUID) with inventory, hunger, abilities, cooldowns, screen handlers and attacks. */
public abstract class class_1657 extends class_11890 {
    private final String name;
    private final class_1661 inventory;
    protected class_1702 field_7493 = new class_1702(); // hungerManager
    private final class_1796 itemCooldownManager = new class_1796();
    private final class_1656 abilities = new class_1656();
    public final class_1723 field_7498; // playerScreenHandler
    public class_1703 field_7512; // currentScreenHandler
    public int field_7520; // experienceLevel
    private int lastAttackedTicks;

    protected class_1657(class_1937 world, String name) {
        super(class_1299.field_6097, world);
        this.name = name;
        // Minecraft gives a player the UUID from its game profile, which for an online account is
        // the account's id; this stub always derives the offline-mode UUID from the name, so two
        // players with the same name share a UUID.
        this.field_6021 = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        this.inventory = new class_1661(this, field_56553);
        this.field_7498 = new class_1723(inventory, !world.method_8608(), this);
        this.field_7512 = field_7498;
    }

    /** createPlayerAttributes */
    public static class_5132.class_5133 method_26956() {
        return class_1309.method_26827().method_26868(class_5134.field_23721, 1.0).method_26868(class_5134.field_23719, 0.1)
                .method_26867(class_5134.field_49076).method_26867(class_5134.field_47758).method_26867(class_5134.field_47759);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        lastAttackedTicks++;
        itemCooldownManager.method_7903();
        if (!method_73183().method_8608() && method_5805())
            for (class_1297 entity : method_73183().method_8333(this, method_5829().method_1009(1.0, 0.5, 1.0), e -> !e.method_31481()))
                entity.method_5694(this);
    }

    @Override
    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }

    /** getInventory */
    public class_1661 method_31548() {
        return inventory;
    }

    /** getHungerManager */
    public class_1702 method_7344() {
        return field_7493;
    }

    /** getItemCooldownManager */
    public class_1796 method_7357() {
        return itemCooldownManager;
    }

    @Override
    public class_1799 method_6118(class_1304 slot) {
        return slot == class_1304.field_6173 ? inventory.method_7391() : super.method_6118(slot);
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        if (slot == class_1304.field_6173) inventory.method_5447(inventory.method_67532(), stack);
        else super.method_5673(slot, stack);
    }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        // Minecraft still lets damage types tagged to bypass invulnerability, such as falling out
        // of the world, hurt an invulnerable player; this stub blocks every source while the flag
        // is set.
        return !abilities.field_7480 && super.method_64397(world, source, amount);
    }

    @Override
    public boolean method_6102() {
        return true;
    }

    @Override
    public boolean method_56992() {
        return abilities.field_7477;
    }

    @Override
    public class_3419 method_5634() {
        return class_3419.field_15248;
    }

    /** canConsume */
    public boolean method_7332(boolean ignoreHunger) {
        return abilities.field_7480 || ignoreHunger || field_7493.method_7587();
    }

    /** canFoodHeal */
    public boolean method_7317() {
        return method_6032() > 0.0F && method_6032() < method_6063();
    }

    /** shouldCancelInteraction */
    public boolean method_21823() {
        return method_5715();
    }

    /** getEntityInteractionRange */
    public double method_55755() {
        return method_45325(class_5134.field_47759);
    }

    /** getBlockInteractionRange */
    public double method_55754() {
        return method_45325(class_5134.field_47758);
    }

    /** canInteractWithBlockAt */
    public boolean method_56093(class_2338 pos, double additionalRange) {
        double range = method_55754() + additionalRange;
        return squaredDistance(new class_238(pos), method_33571()) < range * range;
    }

    /** canInteractWithEntity */
    public boolean method_56094(class_1297 entity, double additionalRange) {
        return method_76729(entity.method_5829(), additionalRange);
    }

    /** canInteractWithEntityIn */
    public boolean method_76729(class_238 box, double additionalRange) {
        double range = method_55755() + additionalRange;
        return squaredDistance(box, method_33571()) < range * range;
    }

    private static double squaredDistance(class_238 box, class_243 point) {
        double dx = Math.max(Math.max(box.field_1323 - point.field_1352, point.field_1352 - box.field_1320), 0.0);
        double dy = Math.max(Math.max(box.field_1322 - point.field_1351, point.field_1351 - box.field_1325), 0.0);
        double dz = Math.max(Math.max(box.field_1321 - point.field_1350, point.field_1350 - box.field_1324), 0.0);
        return dx * dx + dy * dy + dz * dz;
    }

    /** getAttackCooldownProgress: a full swing takes 5 ticks */
    public float method_7261(float baseTime) {
        // Minecraft divides by 20 over the player's attack speed attribute rather than a fixed 5
        // ticks, so attack speed has no effect here; for example, 2 ticks since the last attack
        // with baseTime 0.5 gives 2.5 / 5 = 0.5.
        return Math.clamp((lastAttackedTicks + baseTime) / 5.0F, 0.0F, 1.0F);
    }

    /** resetLastAttackedTicks */
    public void method_7350() {
        lastAttackedTicks = 0;
    }

    /** attack: hits with the attack damage attribute and lets the held item react */
    public void method_7324(class_1297 target) {
        if (method_73183() instanceof class_3218 world && target.method_5732()) {
            class_1799 stack = method_6047();
            // Minecraft scales this damage by the attack cooldown progress and adds critical,
            // sweep and knockback effects; this stub always deals the full attack damage
            // attribute, whatever the cooldown.
            boolean hit = target.method_64397(world, method_48923().method_48802(this), (float) method_45325(class_5134.field_23721));
            if (hit && target instanceof class_1309 living) stack.method_7979(living, this);
        }
        method_7350();
    }

    /** interact: the entity first, then the held item */
    public class_1269 method_7287(class_1297 entity, class_1268 hand) {
        class_1269 result = entity.method_5688(this, hand);
        if (result.method_23665()) return result;
        class_1799 stack = method_5998(hand);
        return !stack.method_7960() && entity instanceof class_1309 living ? stack.method_7920(this, living, hand) : class_1269.field_5811;
    }

    /** dropItem */
    public @Nullable class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        return method_7329(stack, false, retainOwnership);
    }

    /** sendMessage: only server players have someone to tell */
    public void method_7353(class_2561 message, boolean overlay) {
    }

    /** openHandledScreen: only server players open screens */
    public OptionalInt method_17355(@Nullable class_3908 factory) {
        return OptionalInt.empty();
    }
}
