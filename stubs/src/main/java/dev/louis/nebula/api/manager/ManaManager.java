// Stand-in for Nebula (a player's mana manager): mana from 0 up to a cap of 20.
package dev.louis.nebula.api.manager;

public class ManaManager {
    public static final int MAX_MANA = 20;
    private int mana;

    public int getMana() {
        return mana;
    }

    public void addMana(int amount) {
        mana = Math.max(0, Math.min(MAX_MANA, mana + amount));
    }
}
