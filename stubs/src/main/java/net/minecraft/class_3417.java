// Stand-in for Minecraft 1.20.4 (sound.SoundEvents): the sounds the mod plays, named by field.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_20610 = of("field_20610");
    public static final class_3414 field_15150 = of("field_15150");
    public static final class_3414 field_14981 = of("field_14981");
    public static final class_3414 field_14879 = of("field_14879");
    public static final class_3414 field_15224 = of("field_15224");
    public static final class_6880.class_6883<class_3414> field_14793 = new class_6880.class_6883<>(of("field_14793"));

    /**
     * Ids use the field name as path, not the game's sound ids.
     */
    private static class_3414 of(String name) {
        return class_3414.method_47908(new class_2960("minecraft", name));
    }
}
