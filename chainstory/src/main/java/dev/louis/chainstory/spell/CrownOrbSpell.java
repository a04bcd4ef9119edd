/*
 * Crown spell whose cast schedules a task on the caster's server through method_40000 that spawns
 * a ControlableOrbEntity at the caster, passing the player to method_7432. The caster must be a
 * class_3222, or the cast in cast throws ClassCastException.
 */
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
        CrownOrbSpell.shootTrackingSkullAt((class_3222) this.getCaster());
    }

    private static void shootTrackingSkullAt(class_3222 player) {
        player.method_5682().method_40000(() -> {
            if (!player.method_5701())
                player.method_37908().method_8444(null, 1024, player.method_24515(), 0);

            ControlableOrbEntity controlableOrbEntity = new ControlableOrbEntity(player.method_37908(), player);
            controlableOrbEntity.method_7432(player);
            // Spawns 0.7 above the player's y, at the same x and z.
            controlableOrbEntity.method_23327(player.method_23317(), player.method_23318() + 0.7, player.method_23321());
            player.method_37908().method_8649(controlableOrbEntity);
        });
    }
}
