// Stand-in for Nebula (api.spell.SpellType): how to make a spell, its mana cost and whether it
// must be learned, registered by id.
package dev.louis.nebula.api.spell;

import net.minecraft.class_1657;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;

public final class SpellType<T extends Spell> {
    public static final class_2378<SpellType<?>> REGISTRY = new class_2378<>(class_5321.method_29180(new class_2960("nebula", "spell_type")));
    private final SpellFactory<T> factory;
    private final int manaCost;
    private final boolean needsLearning;

    private SpellType(SpellFactory<T> factory, int manaCost, boolean needsLearning) {
        this.factory = factory;
        this.manaCost = manaCost;
        this.needsLearning = needsLearning;
    }

    public static <T extends Spell> SpellType<T> register(class_2960 id, Builder<T> builder) {
        return class_2378.method_10230(REGISTRY, id, new SpellType<>(builder.factory, builder.manaCost, builder.needsLearning));
    }

    public T create(class_1657 caster) {
        return factory.create(this, caster);
    }

    public int getManaCost() {
        return manaCost;
    }

    public boolean needsLearning() {
        return needsLearning;
    }

    public interface SpellFactory<T extends Spell> {
        T create(SpellType<T> spellType, class_1657 caster);
    }

    public static final class Builder<T extends Spell> {
        private final SpellFactory<T> factory;
        private final int manaCost;
        private boolean needsLearning = true;

        private Builder(SpellFactory<T> factory, int manaCost) {
            this.factory = factory;
            this.manaCost = manaCost;
        }

        public static <T extends Spell> Builder<T> create(SpellFactory<T> factory, int manaCost) {
            return new Builder<>(factory, manaCost);
        }

        public Builder<T> needsLearning(boolean needsLearning) {
            this.needsLearning = needsLearning;
            return this;
        }
    }
}
