// Stand-in for Minecraft: net.minecraft.client.render.entity.LivingEntityRenderer (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_922<T extends class_1309, S extends class_10042, M extends class_583<? super S>> implements class_3883<S, M> {
    protected M field_4737;
    protected final List<class_3887<S, M>> field_4738 = new ArrayList<>();

    protected class_922(class_5617.class_5618 ctx, M model, float shadowRadius) {
        this.field_4737 = model;
    }

    @Override
    public M method_4038() {
        return field_4737;
    }

    /** Public here: Fabric's feature registration helper adds through it. */
    public final boolean method_4046(class_3887<S, M> feature) {
        return field_4738.add(feature);
    }

    public abstract class_2960 method_3885(S state);

    protected int method_62484(S state) {
        return -1;
    }

    /** Submits the model, tinted with the mix color, then each feature. */
    public void method_3936(S state, class_4587 matrices, class_11659 queue, class_12075 cameraState) {
        queue.method_73490(field_4737, state, matrices, field_4737.method_23500(method_3885(state)), 0xF000F0, class_4608.field_21444,
                method_62484(state), null, 0, null);
        for (class_3887<S, M> feature : field_4738) {
            feature.method_4199(matrices, queue, 0xF000F0, state, 0.0F, 0.0F);
        }
    }
}
