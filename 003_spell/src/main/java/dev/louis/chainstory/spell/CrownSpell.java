package dev.louis.chainstory.spell;

import dev.louis.chainstory.item.ChainStoryItems;
import dev.louis.nebula.api.spell.Spell;
import dev.louis.nebula.api.spell.SpellType;

import net.minecraft.class_1657;

public abstract class CrownSpell extends Spell {

    public CrownSpell(SpellType<?> spellType, class_1657 caster) {
        super((SpellType) spellType, caster);
    }


    /**
     * The base checks must pass and the item at armor index 3 must match ChainStoryItems.CROWN.
     */
    @Override
    public boolean isCastable() {
        // armor slot 3 is the head slot
        return super.isCastable() && this.getCaster().method_31548().method_7372(3).method_31574(ChainStoryItems.CROWN);
    }
}
