package com.welnoza.minepathy.lab.block;

import com.welnoza.minepathy.GameTest;
import com.welnoza.minepathy.common.component.SolutionComponent;
import com.welnoza.minepathy.common.component.SolutionComponent.*;
import com.welnoza.minepathy.common.util.AbstractBlockExtensions.AbstractBlockStateExtensions;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.stream.Collectors;
import net.minecraft.*;

/** Lab block tests act as the player does: through the host's interaction manager on the server world. */
abstract class LabTest extends GameTest {
    static final class_2350 UP = class_2350.field_11036, NORTH = class_2350.field_11043;

    static class_3965 hit(class_2338 pos, double x, double y, double z, class_2350 side) {
        return new class_3965(new class_243(pos.method_10263() + x, pos.method_10264() + y, pos.method_10260() + z), side, pos, false);
    }

    /** The player holds the stack in the main hand and uses it on the block at the hit point. */
    static class_1269 use(class_1799 stack, class_2338 pos, double x, double y, double z, class_2350 side) {
        player().method_6122(class_1268.field_5808, stack);
        return player().field_13974.method_14262(player(), world(), stack, class_1268.field_5808, hit(pos, x, y, z, side));
    }

    static class_1269 use(class_1799 stack, class_2338 pos, double y) {
        return use(stack, pos, .5, y, .5, UP);
    }

    /** Puts stone below pos and places the block item on it; returns the server block entity. */
    @SuppressWarnings("unchecked")
    static <T> T place(class_1935 item, class_2338 pos) {
        world().method_8501(pos.method_10074(), class_2246.field_10340.method_9564());
        use(new class_1799(item), pos.method_10074(), 1);
        return (T) world().method_8321(pos);
    }

    @SuppressWarnings("unchecked")
    static <T> T client(class_2338 pos) {
        return (T) game.client.field_1687.method_8321(pos);
    }

    /** The block HUD tooltip the client player sees, read from the client world. */
    static String hud(class_2338 pos, double x, double y, double z) {
        AbstractBlockStateExtensions state = (AbstractBlockStateExtensions) (Object) game.client.field_1687.method_8320(pos);
        return state.minepathy$getHudTooltip(game.client.field_1724, hit(pos, x, y, z, NORTH)).stream().map(class_2561::getString).collect(Collectors.joining("|"));
    }

    static class_1799 taken(class_1792 item) {
        class_1661 inventory = player().method_31548();
        for (int i = 0; i < inventory.method_5439(); i++) if (inventory.method_5438(i).method_31574(item)) return inventory.method_5438(i);
        return class_1799.field_8037;
    }

    static SolutionComponent solution(Contents... contents) {
        return new SolutionComponent(List.of(contents));
    }

    static SubstanceContents acid(int volume) {
        return new SubstanceContents(Substance.ACID, volume);
    }

    static MoleculeContents molecule(UUID uuid, int volume) {
        return new MoleculeContents(uuid, Optional.empty(), 0xFF000000, volume);
    }

    static class_1799 with(class_1799 stack, SolutionComponent solution) {
        stack.method_57379(com.welnoza.minepathy.core.ModDataComponentTypes.SOLUTION, solution);
        return stack;
    }

    /** Creates a disease named D by the command, with extra SNBT fields; returns its uuid. */
    static UUID disease(String extra) throws Exception {
        String message = run("minepathy diseases create {effects:[\"minepathy:dense\"],strength:0.5f,transmissibility:0.5f,stability:0.5f,latency:0.5f,transmission:\"contact\",name:\"D\"" + extra + "}").get(0);
        return UUID.fromString(message.substring(message.lastIndexOf(' ') + 1));
    }
}
