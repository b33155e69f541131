// Stand-in for Minecraft: net.minecraft.client.render.entity.state.LivingEntityRenderState (yarn), for the mod's build and runs.
package net.minecraft;

public class class_10042 extends class_10017 {
}
