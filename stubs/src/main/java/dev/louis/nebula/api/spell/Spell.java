// Stand-in for Nebula (api.spell.Spell): a spell cast by a player. The stand-in has no spell
// learning, so a type that needs learning is never castable.
package dev.louis.nebula.api.spell;

import net.minecraft.class_1657;

public abstract class Spell {
    private final SpellType<?> spellType;
    private final class_1657 caster;

    public Spell(SpellType<?> spellType, class_1657 caster) {
        this.spellType = spellType;
        this.caster = caster;
    }

    public abstract void cast();

    public boolean isCastable() {
        return !spellType.needsLearning() && caster.getManaManager().getMana() >= spellType.getManaCost();
    }

    public class_1657 getCaster() {
        return caster;
    }

    public SpellType<?> getType() {
        return spellType;
    }
}
