// Stand-in for Minecraft 1.20.4 (client.render.block.entity.EndPortalBlockEntityRenderer).
package net.minecraft;

public class class_840 {
    public static final class_2960 field_4407 = new class_2960("minecraft", "textures/entity/end_portal.png");
}
