// Stand-in for Minecraft 1.20.4 (client.render.OverlayTexture).
package net.minecraft;

public class class_4608 {
    public static final int field_21444 = 10 << 16;
}
