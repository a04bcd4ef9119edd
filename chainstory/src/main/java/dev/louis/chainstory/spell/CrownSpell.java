/*
 * Base for spells that need the crown: isCastable also requires slot 3 from method_7372 to hold
 * CROWN, the same slot index ServerPlayerEntityMixin checks each tick.
 */
package dev.louis.chainstory.spell;

import dev.louis.chainstory.item.ChainStoryItems;
import dev.louis.nebula.api.spell.Spell;
import dev.louis.nebula.api.spell.SpellType;

import net.minecraft.class_1657;

public abstract class CrownSpell extends Spell {

    public CrownSpell(SpellType<?> spellType, class_1657 caster) {
        super((SpellType) spellType, caster);
    }

    @Override
    public boolean isCastable() {
        // Short-circuits, so the inventory is read only if the parent check passes.
        return super.isCastable() && this.getCaster().method_31548().method_7372(3).method_31574(ChainStoryItems.CROWN);
    }
}
