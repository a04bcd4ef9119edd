// Stand-in for Minecraft 1.20.4 (entity.LivingEntity): health, hands, blocking, the baby flag
// and the status effects it has.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class class_1309 extends class_1297 {
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
    private float health = 20;
    private class_1282 recentDamageSource;
    public boolean blocking;
    public boolean baby;
    public final Set<class_1291> effects = new HashSet<>();
    /** The shield damage taken so far, for the host to read. */
    public float shieldDamage;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
    }

    public class_1799 method_5998(class_1268 hand) {
        return hands.getOrDefault(hand, class_1799.field_8037);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        hands.put(hand, stack);
    }

    public boolean method_6039() {
        return blocking;
    }

    /**
     * Minecraft's living entity does nothing here; this stub adds the amount up instead.
     */
    public void method_6056(float amount) {
        shieldDamage += amount;
    }

    public boolean method_6059(class_1291 effect) {
        return effects.contains(effect);
    }

    public boolean method_6109() {
        return baby;
    }

    public float method_6032() {
        return health;
    }

    public class_1282 method_6081() {
        return recentDamageSource;
    }

    /**
     * Records the source and subtracts the amount, always returning true; Minecraft also applies
     * invulnerability, armor and death.
     */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        recentDamageSource = source;
        health -= amount;
        return true;
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && health > 0;
    }
}
