// Stand-in for Minecraft 1.20.4 (client.option.KeyBinding).
package net.minecraft;

public class class_304 {
    private final String translationKey;
    private final String category;
    private boolean pressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        this.category = category;
    }

    public boolean method_1434() {
        return pressed;
    }

    public void method_23481(boolean pressed) {
        this.pressed = pressed;
    }

    public String method_1431() {
        return translationKey;
    }

    public String method_1423() {
        return category;
    }

    /**
     * Compares raw strings; the game uses its category order and translated names.
     */
    public int method_1430(class_304 other) {
        int byCategory = category.compareTo(other.category);
        return byCategory != 0 ? byCategory : translationKey.compareTo(other.translationKey);
    }
}
