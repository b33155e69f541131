// Stand-in for Minecraft: net.minecraft.client.render.entity.PlayerEntityRenderer (yarn), for the mod's build and runs.
package net.minecraft;

public class class_1007<T extends class_11890> extends class_922<T, class_10055, class_591> {
    public class_1007(class_5617.class_5618 ctx, boolean slim) {
        super(ctx, new class_591(class_5607.method_32110(class_591.method_32039(class_5605.field_27715, slim), 64, 64).method_32109(), slim), 0.5F);
    }

    public void method_62604(T player, class_10055 state, float tickProgress) {
        state.field_53410 = player.method_5715();
        state.field_53418 = player.method_6118(class_1304.field_6174).method_7972();
    }

    @Override
    public class_2960 method_3885(class_10055 state) {
        return state.field_53520.comp_1626().comp_3627();
    }

    public void method_4220(class_4587 matrices, class_11659 queue, int light, class_2960 skinTexture, boolean sleeveVisible) {
        method_23205(matrices, queue, light, skinTexture, field_4737.field_3401, sleeveVisible);
    }

    public void method_4221(class_4587 matrices, class_11659 queue, int light, class_2960 skinTexture, boolean sleeveVisible) {
        method_23205(matrices, queue, light, skinTexture, field_4737.field_27433, sleeveVisible);
    }

    /**
     * The sleeveVisible argument is ignored and only the arm part is drawn; Minecraft also shows
     * the sleeve when it is true.
     */
    private void method_23205(class_4587 matrices, class_11659 queue, int light, class_2960 skinTexture, class_630 arm, boolean sleeveVisible) {
        arm.method_41923();
        arm.field_3665 = true;
        queue.method_73491(arm, matrices, class_12249.method_76000(skinTexture), light, class_4608.field_21444, null);
    }
}
