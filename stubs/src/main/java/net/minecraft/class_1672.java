// Stand-in for Minecraft 1.20.4 (entity.EyeOfEnderEntity): only its tracked item.
package net.minecraft;

public class class_1672 {
    public static final class_2940<class_1799> field_17080 = class_2945.method_12791(class_1297.class, class_2943.field_13322);
}
