// Stand-in for Minecraft 1.20.4 (client.render.WorldRenderer). The stand-in has no status
// effects, so no camera is blind or in darkness.
package net.minecraft;

public class class_761 {
    private boolean method_43788(class_4184 camera) {
        return false;
    }
}
