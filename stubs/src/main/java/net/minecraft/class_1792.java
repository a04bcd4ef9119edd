// Stand-in for Minecraft 1.20.4 (item.Item).
package net.minecraft;

public class class_1792 {
    private final class_6880.class_6883<class_1792> registryEntry = new class_6880.class_6883<>(this);
    private final int maxCount;
    private final int maxDamage;

    /**
     * The rarity setting is dropped; Minecraft keeps it for the name colour.
     */
    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.maxDamage = settings.maxDamage;
    }

    public class_6880.class_6883<class_1792> method_40131() {
        return registryEntry;
    }

    public class_1799 method_7854() {
        return new class_1799(this);
    }

    /**
     * Always false here; Minecraft gives an enchanted stack a glint.
     */
    public boolean method_7886(class_1799 stack) {
        return false;
    }

    public int method_7882() {
        return maxCount;
    }

    public int method_7841() {
        return maxDamage;
    }

    public static class class_1793 {
        int maxCount = 64;
        int maxDamage;
        class_1814 rarity = class_1814.field_8906;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }

        public class_1793 method_7894(class_1814 rarity) {
            this.rarity = rarity;
            return this;
        }
    }
}
