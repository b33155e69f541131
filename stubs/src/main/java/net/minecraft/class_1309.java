// Stand-in for Minecraft: net.minecraft.entity.LivingEntity (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import org.jetbrains.annotations.Nullable;

/** Health, attributes, status effects, equipment, item use and damage (with Fabric's damage events). */
public abstract class class_1309 extends class_1297 implements class_11565, class_11566 {
    private final Map<class_6880<class_1320>, class_1324> attributes;
    private final Map<class_6880<class_1291>, class_1293> activeStatusEffects = new LinkedHashMap<>();
    protected final class_10630 field_56553 = new class_10630(); // equipment
    private float health;
    private int deathTime;
    private boolean dead;
    protected class_1799 field_6277 = class_1799.field_8037; // activeItemStack
    protected int field_6222; // itemUseTimeLeft
    private class_1268 activeHand = class_1268.field_5808;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        // Minecraft takes the attribute set from its default-attribute registry by entity type;
        // here a non-player gets only the base living set, so a type-specific attribute is absent
        // and method_45325 throws for it.
        attributes = (this instanceof class_1657 ? class_1657.method_26956() : method_26827()).method_26866().createInstances();
        health = method_6063();
    }

    /** createLivingAttributes */
    public static class_5132.class_5133 method_26827() {
        return class_5132.method_26861().method_26867(class_5134.field_23716).method_26867(class_5134.field_23719).method_26867(class_5134.field_49078);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        tickActiveItemStack();
        method_6007();
        if (method_73183() instanceof class_3218 world) {
            for (class_1293 effect : List.copyOf(activeStatusEffects.values()))
                if (!effect.method_5585(world, this)) activeStatusEffects.remove(effect.method_5579());
            method_6070();
        }
        if (method_29504() && ++deathTime >= 20 && !(this instanceof class_1657)) method_31472();
    }

    /** tickMovement: movement itself is not simulated */
    public void method_6007() {
        field_56553.method_67512(this);
    }

    /** tickCramming */
    protected void method_6070() {
        if (method_73183() instanceof class_3218 world) {
            List<class_1297> list = world.method_8333(this, method_5829(), entity -> entity instanceof class_1309 && entity.method_5805());
            if (!list.isEmpty()) {
                int i = 24; // the maxEntityCramming game rule's default
                if (i > 0 && list.size() > i - 1 && field_5974.method_43048(4) == 0)
                    method_64397(world, method_48923().method_48827(), 6.0F);
            }
        }
    }

    /** getAttributeInstance */
    public @Nullable class_1324 method_5996(class_6880<class_1320> attribute) {
        return attributes.get(attribute);
    }

    /** The tracked attributes changed since the last call (AttributeContainer's tracked set, emptied once read). */
    List<class_1324> takeTrackedChanges() {
        List<class_1324> changed = attributes.values().stream().filter(instance -> instance.trackedChanged).toList();
        changed.forEach(instance -> instance.trackedChanged = false);
        return changed;
    }

    /** getAttributeValue */
    public double method_45325(class_6880<class_1320> attribute) {
        class_1324 instance = attributes.get(attribute);
        if (instance == null) throw new IllegalArgumentException("Can't find attribute " + attribute.method_55840());
        return instance.method_6194();
    }

    /** getHealth */
    public float method_6032() {
        // Minecraft returns the stored health as it is; capping here makes a lowered max health
        // show at once: 20 stored with a max of 10 reads 10.
        return Math.min(health, method_6063());
    }

    /** setHealth */
    public void method_6033(float health) {
        this.health = Math.clamp(health, 0.0F, method_6063());
    }

    /** getMaxHealth */
    public float method_6063() {
        return (float) method_45325(class_5134.field_23716);
    }

    /** heal */
    public void method_6025(float amount) {
        if (health > 0.0F) method_6033(method_6032() + amount);
    }

    /** addStatusEffect: the effect starts, in place of one of its type; it ticks with the entity */
    public boolean method_6092(class_1293 effect) {
        // Minecraft can refuse an effect and merges it with one of the same type, keeping the
        // stronger or longer; here it always replaces and returns true.
        activeStatusEffects.put(effect.method_5579(), effect);
        return true;
    }

    /** isDead */
    public boolean method_29504() {
        return health <= 0.0F;
    }

    @Override
    public boolean method_5805() {
        return !method_31481() && health > 0.0F;
    }

    @Override
    public boolean method_5863() {
        return !method_31481();
    }

    /** teleport: always lands (no collision checks in the stand-in) */
    public boolean method_6082(double x, double y, double z, boolean particleEffects) {
        method_5814(x, y, z);
        return true;
    }

    /** isPartOfGame */
    public boolean method_36608() {
        return !method_7325() && method_5805();
    }

    /** isMobOrPlayer */
    public boolean method_6102() {
        return false;
    }

    /** isInCreativeMode */
    public boolean method_56992() {
        return false;
    }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        if (method_29504() || !ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(this, source, amount)) return false;
        // No armor, resistance or invulnerability time lowers or blocks the hit as in Minecraft: 5
        // damage on 20 health leaves 15, even twice in one tick.
        method_6033(method_6032() - amount);
        // Fabric's ALLOW_DEATH and AFTER_DEATH events are not fired here, unlike in the game.
        if (method_29504()) method_6078(source);
        else ServerLivingEntityEvents.AFTER_DAMAGE.invoker().afterDamage(this, source, amount, amount, false);
        return true;
    }

    /** onDeath */
    public void method_6078(class_1282 source) {
        if (dead) return;
        dead = true;
        if (method_73183() instanceof class_3218 world) {
            boolean causedByPlayer = source.method_5529() instanceof class_1657;
            method_16077(world, source, causedByPlayer);
            method_6099(world, source, causedByPlayer);
        }
    }

    /** dropLoot: the type's own table, entities/<type path>, which only the types in the data have */
    protected void method_16077(class_3218 world, class_1282 source, boolean causedByPlayer) {
        method_72395(world, source, causedByPlayer, class_5321.method_29179(class_7924.field_50079, class_7923.field_41177.method_10221(method_5864()).method_45138("entities/")));
    }

    /** dropEquipment */
    protected void method_6099(class_3218 world, class_1282 source, boolean causedByPlayer) {
    }

    /** dropLoot: rolls the table and drops each stack at the entity */
    public void method_72395(class_3218 world, class_1282 source, boolean causedByPlayer, class_5321<class_52> lootTable) {
        world.method_8503().getLootTable(lootTable).generate(world.method_8409(), null, null, stack -> method_5699(world, stack, 0.0F));
    }

    /** getStatusEffects */
    public Collection<class_1293> method_6026() {
        return activeStatusEffects.values();
    }

    /** getEquippedStack */
    public class_1799 method_6118(class_1304 slot) {
        return field_56553.method_66659(slot);
    }

    /** equipStack */
    public void method_5673(class_1304 slot, class_1799 stack) {
        method_6116(slot, field_56553.method_66660(slot, stack), stack);
    }

    /** onEquipStack */
    public void method_6116(class_1304 slot, class_1799 oldStack, class_1799 newStack) {
        if (!method_73183().method_8608() && !method_7325() && !class_1799.method_31577(oldStack, newStack) && slot.method_46643())
            method_32876(newStack.method_7960() ? class_5712.field_28740 : class_5712.field_28739);
    }

    /** canUseSlot */
    public boolean method_56991(class_1304 slot) {
        return true;
    }

    /** canEquip */
    public boolean method_63623(class_1799 stack, class_1304 slot) {
        class_10192 equippable = stack.method_58694(class_9334.field_54196);
        // Minecraft also requires the component to allow this entity's type; that check is absent
        // here.
        return equippable == null ? slot == class_1304.field_6173 && method_56991(class_1304.field_6173)
                : slot == equippable.comp_3174() && method_56991(equippable.comp_3174());
    }

    /** canEquipFromDispenser */
    public boolean method_63625(class_1799 stack) {
        class_10192 equippable = stack.method_58694(class_9334.field_54196);
        if (equippable == null || !method_5805()) return false;
        class_1304 slot = equippable.comp_3174();
        return method_56991(slot) && method_6118(slot).method_7960();
    }

    /** getMainHandStack */
    public class_1799 method_6047() {
        return method_6118(class_1304.field_6173);
    }

    /** getOffHandStack */
    public class_1799 method_6079() {
        return method_6118(class_1304.field_6171);
    }

    /** getStackInHand */
    public class_1799 method_5998(class_1268 hand) {
        return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
    }

    /** setStackInHand */
    public void method_6122(class_1268 hand, class_1799 stack) {
        method_5673(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171, stack);
    }

    /** getBodyYaw: the body faces where the entity looks */
    @Override
    public float method_73188() {
        return method_36454();
    }

    /** getMaxRelativeHeadRotation */
    public float method_53964() {
        return 50.0F;
    }

    /** isUsingItem */
    public boolean method_6115() {
        return !field_6277.method_7960();
    }

    /** getActiveHand */
    public class_1268 method_6058() {
        return activeHand;
    }

    /** setCurrentHand */
    public void method_6019(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        if (!stack.method_7960() && !method_6115()) {
            field_6277 = stack;
            field_6222 = stack.method_7935(this);
            activeHand = hand;
        }
    }

    private void tickActiveItemStack() {
        if (!method_6115()) return;
        // Compares by identity, where Minecraft compares the items and carries on with the new
        // stack, so swapping in an equal copy ends the use here but not in the game.
        if (method_5998(activeHand) != field_6277) {
            method_6021();
            return;
        }
        field_6277.method_7949(method_73183(), this, field_6222);
        if (--field_6222 == 0 && !method_73183().method_8608()) {
            class_1799 result = field_6277.method_7910(method_73183(), this);
            if (result != field_6277) method_6122(activeHand, result);
            method_6021();
        }
    }

    /** stopUsingItem */
    public void method_6075() {
        if (method_6115()) field_6277.method_7930(method_73183(), this, field_6222);
        method_6021();
    }

    /** clearActiveItem */
    public void method_6021() {
        field_6277 = class_1799.field_8037;
        field_6222 = 0;
    }

    /** createItemEntity: at the eyes, not yet spawned */
    public @Nullable class_1542 method_67517(class_1799 stack, boolean atSelf, boolean retainOwnership) {
        if (stack.method_7960()) return null;
        class_1542 item = new class_1542(method_73183(), method_23317(), method_23320() - 0.3, method_23321(), stack);
        // atSelf and retainOwnership are ignored: Minecraft uses them to choose a random spread or
        // a throw along the look and to set a thrower; here the item gets no velocity and no
        // thrower.
        item.method_6982(40);
        return item;
    }

    /** dropItem */
    public @Nullable class_1542 method_7329(class_1799 stack, boolean atSelf, boolean retainOwnership) {
        class_1542 item = method_67517(stack, atSelf, retainOwnership);
        if (item != null) method_73183().method_8649(item);
        return item;
    }

    /** isEntityLookingAtMe: the view-cone test (no line-of-sight raycast in the stand-in) */
    public boolean method_64619(class_1309 entity, double coneSize, boolean adjustForDistance, boolean visualShape, double... checkedYs) {
        class_243 look = entity.method_5720().method_1029();
        for (double y : checkedYs) {
            class_243 toMe = new class_243(method_23317() - entity.method_23317(), y - entity.method_23320(), method_23321() - entity.method_23321());
            double length = toMe.method_1033();
            if (look.method_1026(toMe.method_1029()) > 1.0 - coneSize / (adjustForDistance ? length : 1.0)) return true;
        }
        return false;
    }

    /** takeKnockback: no physics in the stand-in */
    public void method_6005(double strength, double x, double z) {
    }

    /** sendPickup: the pickup animation is client-side only */
    public void method_6103(class_1297 item, int count) {
    }

    /** spawnItemParticles: rendering only */
    public void method_6037(class_1799 stack, int count) {
    }

    /** playSound */
    public void method_56078(class_3414 sound) {
        method_73183().method_43128(null, method_23317(), method_23318(), method_23321(), sound, method_5634(), 1.0F, 1.0F);
    }
}
