// Stand-in for Nebula (a player's spell manager). A client's cast goes to its player on the
// integrated server; there a castable spell takes its mana cost and is cast.
package dev.louis.nebula.api.manager;

import dev.louis.nebula.api.spell.Spell;
import dev.louis.nebula.api.spell.SpellType;

import net.minecraft.class_1657;
import net.minecraft.class_310;

public class SpellManager {
    private final class_1657 player;

    public SpellManager(class_1657 player) {
        this.player = player;
    }

    public boolean cast(SpellType<?> spellType) {
        if (player.method_37908().method_8608()) {
            return class_310.method_1551().method_1576().getPlayer(player.method_7334().getId()).getSpellManager().cast(spellType);
        }
        Spell spell = spellType.create(player);
        if (!spell.isCastable()) return false;
        player.getManaManager().addMana(-spellType.getManaCost());
        spell.cast();
        return true;
    }
}
