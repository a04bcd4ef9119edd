// Stand-in for Minecraft 1.20.4 (entity.damage.DamageSource), with the zerospace ticks that
// Zerospace adds to every damage source.
package net.minecraft;

/**
 * Not part of the game's DamageSource; here the zerospace ticks start at 0 and change only through
 * setZerospaceTicks.
 */
public class class_1282 {
    private final class_6880<class_8110> type;
    private final class_1297 source;
    private final class_1297 attacker;
    private int zerospaceTicks;

    public class_1282(class_6880<class_8110> type, class_1297 source, class_1297 attacker) {
        this.type = type;
        this.source = source;
        this.attacker = attacker;
    }

    public class_6880<class_8110> method_48792() {
        return type;
    }

    public class_1297 method_5526() {
        return source;
    }

    public class_1297 method_5529() {
        return attacker;
    }

    public void setZerospaceTicks(int ticks) {
        this.zerospaceTicks = ticks;
    }

    public int getZerospaceTicks() {
        return zerospaceTicks;
    }
}
