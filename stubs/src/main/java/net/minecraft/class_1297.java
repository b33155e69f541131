// Stand-in for Minecraft: net.minecraft.entity.Entity (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import net.fabricmc.fabric.api.attachment.v1.AttachmentTarget;
import org.jetbrains.annotations.Nullable;

/** Position, rotation, bounding box, age and removal (no physics); saves its Fabric attachments and CCA components. */
public abstract class class_1297 implements class_1275, AttachmentTarget {
    private static final AtomicInteger CURRENT_ID = new AtomicInteger();
    private final class_1299<?> type;
    private class_1937 world;
    private int id = CURRENT_ID.incrementAndGet();
    protected UUID field_6021;
    private class_243 pos = class_243.field_1353;
    private float yaw;
    private float pitch;
    private class_238 boundingBox;
    public int field_6012; // age
    private boolean removed;
    private boolean sneaking;
    protected final class_5819 field_5974 = class_5819.method_43047(); // random
    public boolean field_6037; // velocityModified
    public boolean field_64356; // needsSync

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        this.field_6021 = class_3532.method_15378(field_5974);
        method_33574(class_243.field_1353);
    }

    /** getId */
    public int method_5628() {
        return id;
    }

    /** setId */
    public void method_5838(int id) {
        this.id = id;
    }

    /** getUuid */
    public UUID method_5667() {
        return field_6021;
    }

    /** getType */
    public class_1299<?> method_5864() {
        return type;
    }

    /** getEntityWorld */
    public class_1937 method_73183() {
        return world;
    }

    @Override
    public class_2561 method_5477() {
        // Always the type's name; Minecraft returns the entity's custom name first when one is
        // set.
        return type.method_5897();
    }

    /** getDamageSources */
    public class_8109 method_48923() {
        return world.method_48963();
    }

    /** getRandom */
    public class_5819 method_59922() {
        return field_5974;
    }

    /** tick */
    public void method_5773() {
        field_6012++;
    }

    /** damage: only living entities take damage in the stand-in */
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        return false;
    }

    /** isAlive */
    public boolean method_5805() {
        return !removed;
    }

    /** isRemoved */
    public boolean method_31481() {
        return removed;
    }

    /** discard */
    public void method_31472() {
        removed = true;
    }

    /** getEntityPos */
    public class_243 method_73189() {
        return pos;
    }

    public double method_23317() {
        return pos.field_1352;
    }

    public double method_23318() {
        return pos.field_1351;
    }

    public double method_23321() {
        return pos.field_1350;
    }

    /** getBlockPos */
    public class_2338 method_24515() {
        return class_2338.method_49638(pos);
    }

    /** setPosition */
    public void method_5814(double x, double y, double z) {
        method_33574(new class_243(x, y, z));
    }

    /** setPosition */
    public void method_33574(class_243 pos) {
        this.pos = pos;
        double halfWidth = method_17681() / 2.0;
        this.boundingBox = new class_238(pos.field_1352 - halfWidth, pos.field_1351, pos.field_1350 - halfWidth,
                pos.field_1352 + halfWidth, pos.field_1351 + method_17682(), pos.field_1350 + halfWidth);
    }

    /** requestTeleport */
    public void method_5859(double x, double y, double z) {
        method_5814(x, y, z);
    }

    /** getBoundingBox */
    public class_238 method_5829() {
        return boundingBox;
    }

    /** getWidth */
    public float method_17681() {
        // Fixed per type; Minecraft reads width and height from the entity's current dimensions,
        // which change with pose, as for a swimming player.
        return type.method_17685();
    }

    /** getHeight */
    public float method_17682() {
        return type.method_17686();
    }

    /** getStandingEyeHeight */
    public float method_5751() {
        // Also fixed per type, while Minecraft's eye height follows the pose, so a sneaking
        // player's eyes sit lower there but not here.
        return type.method_55832();
    }

    /** getEyeY */
    public double method_23320() {
        return pos.field_1351 + method_5751();
    }

    /** getBodyY */
    public double method_23323(double heightScale) {
        return pos.field_1351 + method_17682() * heightScale;
    }

    /** getEyePos */
    public class_243 method_33571() {
        return new class_243(pos.field_1352, method_23320(), pos.field_1350);
    }

    /** getYaw */
    public float method_36454() {
        return yaw;
    }

    /** setYaw */
    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    /** setPitch */
    public void method_36457(float pitch) {
        this.pitch = Math.clamp(pitch, -90.0F, 90.0F);
    }

    /** getRotationVector */
    public class_243 method_5720() {
        double f = Math.toRadians(pitch);
        double g = Math.toRadians(-yaw);
        return new class_243(Math.sin(g) * Math.cos(f), -Math.sin(f), Math.cos(g) * Math.cos(f));
    }

    /** getRotationVec */
    public class_243 method_5828(float tickDelta) {
        // tickDelta is ignored: Minecraft blends last tick's rotation into the current one, and
        // this stub keeps no previous rotation.
        return method_5720();
    }

    /** getHorizontalFacing */
    public class_2350 method_5735() {
        return class_2350.method_10150(yaw);
    }

    /** changeLookDirection */
    public void method_5872(double cursorDeltaX, double cursorDeltaY) {
        method_36457(pitch + (float) cursorDeltaY * 0.15F);
        method_36456(yaw + (float) cursorDeltaX * 0.15F);
    }

    /** lookAt */
    public void method_5702(class_2183.class_2184 anchor, class_243 target) {
        class_243 from = anchor.method_9302(this);
        double dx = target.field_1352 - from.field_1352;
        double dy = target.field_1351 - from.field_1351;
        double dz = target.field_1350 - from.field_1350;
        method_36457((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
        // Minecraft wraps both angles into -180..180 and also sets the head yaw; here the yaw
        // isn't wrapped, so dx = -1, dz = -1 gives -135 - 90 = -225 where the game stores 135.
        method_36456((float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F);
    }

    /** addVelocityInternal: there is no movement in the stand-in */
    public void method_45319(class_243 velocity) {
    }

    /** distanceTo */
    public float method_5739(class_1297 entity) {
        return (float) Math.sqrt(method_5858(entity));
    }

    /** squaredDistanceTo */
    public double method_5858(class_1297 entity) {
        return method_5707(entity.pos);
    }

    /** squaredDistanceTo */
    public double method_5707(class_243 point) {
        return pos.method_1025(point);
    }

    /** getSoundCategory */
    public class_3419 method_5634() {
        return class_3419.field_15254;
    }

    /** isSilent */
    public boolean method_5701() {
        return false;
    }

    /** isSneaking */
    public boolean method_5715() {
        return sneaking;
    }

    /** setSneaking */
    public void method_5660(boolean sneaking) {
        this.sneaking = sneaking;
    }

    /** isTouchingWaterOrRain: water at the feet or eyes (no weather in the stand-in) */
    public boolean method_5721() {
        return world.method_8320(method_24515()).method_27852(class_2246.field_10382)
                || world.method_8320(class_2338.method_49638(method_33571())).method_27852(class_2246.field_10382);
    }

    /** isAttackable */
    public boolean method_5732() {
        return true;
    }

    /** canHit */
    public boolean method_5863() {
        return false;
    }

    /** isSpectator */
    public boolean method_7325() {
        return false;
    }

    /** emitGameEvent: no listeners in the stand-in */
    public void method_32876(class_6880<class_5712> event) {
    }

    /** onPlayerCollision */
    public void method_5694(class_1657 player) {
    }

    /** interact */
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    /** dropStack */
    public @Nullable class_1542 method_5699(class_3218 world, class_1799 stack, float yOffset) {
        return method_71764(world, stack, new class_243(0.0, yOffset, 0.0));
    }

    /** dropStack */
    public @Nullable class_1542 method_71764(class_3218 world, class_1799 stack, class_243 offset) {
        if (stack.method_7960()) return null;
        class_1542 item = new class_1542(world, method_23317() + offset.field_1352, method_23318() + offset.field_1351, method_23321() + offset.field_1350, stack);
        item.method_6988();
        world.method_8649(item);
        return item;
    }
}
