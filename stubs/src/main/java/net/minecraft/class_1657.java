// Stand-in for Minecraft 1.20.4 (entity.player.PlayerEntity), with Nebula's spell and mana
// managers, which Nebula adds to every player.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import dev.louis.nebula.api.manager.ManaManager;
import dev.louis.nebula.api.manager.SpellManager;

public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661(this);
    public final class_1723 field_7498;
    public class_1703 field_7512;
    private final GameProfile profile;
    public boolean creativeMode;
    private final SpellManager spellManager = new SpellManager(this);
    private final ManaManager manaManager = new ManaManager();

    public class_1657(class_1937 world, class_2338 pos, float yaw, GameProfile profile) {
        super(class_1299.field_6097, world);
        this.profile = profile;
        this.field_7498 = new class_1723(inventory, !world.method_8608(), this);
        this.field_7512 = field_7498;
        method_23327(pos.x, pos.y, pos.z);
        method_36456(yaw);
    }

    public GameProfile method_7334() {
        return profile;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public boolean method_7337() {
        return creativeMode;
    }

    public void method_17356(class_3414 sound, class_3419 category, float volume, float pitch) {
    }

    /**
     * Spawns even an empty stack and ignores ownership; Minecraft returns null for an empty stack
     * and sets a 40-tick pickup delay, the thrower and a velocity.
     */
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        class_1542 item = new class_1542(method_37908(), method_23317(), method_23318() + 1.3, method_23321(), stack);
        method_37908().method_8649(item);
        return item;
    }

    public SpellManager getSpellManager() {
        return spellManager;
    }

    public ManaManager getManaManager() {
        return manaManager;
    }

    @Override
    public String toString() {
        return profile.getName();
    }
}
