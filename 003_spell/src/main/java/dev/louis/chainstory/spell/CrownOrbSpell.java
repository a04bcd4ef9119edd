package dev.louis.chainstory.spell;

import dev.louis.chainstory.entity.ControlableOrbEntity;
import dev.louis.nebula.api.spell.SpellType;

import net.minecraft.class_1657;
import net.minecraft.class_3222;

public class CrownOrbSpell extends CrownSpell {

    public CrownOrbSpell(SpellType<?> spellType, class_1657 caster) {
        super(spellType, caster);
    }

    @Override
    public void cast() {
        // Casting assumes the caster is a class_3222; any other caster type throws a
        // ClassCastException here.
        shootTrackingSkullAt((class_3222) this.getCaster());
    }

    private static void shootTrackingSkullAt(class_3222 player) {
        player.method_5682().method_40000(() -> {
            // Only the event is conditional; the orb below spawns whether or not method_5701 is
            // true.
            if (!player.method_5701()) {
                // 1024: wither shoot world event
                player.method_37908().method_8444(null, 1024, player.method_24515(), 0);
            }

            ControlableOrbEntity controlableOrbEntity = new ControlableOrbEntity(player.method_37908(), player);
            controlableOrbEntity.method_7432(player);
            // Only the second coordinate is offset, by 0.7; the other two are copied from the
            // player.
            controlableOrbEntity.method_23327(player.method_23317(), player.method_23318() + 0.7, player.method_23321());
            player.method_37908().method_8649(controlableOrbEntity);
        });
    }
}
