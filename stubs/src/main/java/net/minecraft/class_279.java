// Stand-in for Minecraft: net.minecraft.client.gl.PostEffectProcessor (yarn), for the mod's build and runs.
package net.minecraft;

public class class_279 {
    public void method_1258(class_276 framebuffer, class_9922 objectAllocator) {
    }
}
