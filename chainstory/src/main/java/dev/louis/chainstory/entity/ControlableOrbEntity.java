/*
 * A 1×1 projectile whose server-side logic runs only while it has an owner. Each tick it is
 * steered along the owner's look direction at a growing speed. Hitting an entity deals damage that
 * rises with the orb's age, and any collision causes a small explosion and removes it. It cannot
 * be damaged, and it reports false for three entity checks. Through Polymer, clients see it as a
 * vanilla entity type with an item placed in its tracked data.
 */
package dev.louis.chainstory.entity;

import eu.pb4.polymer.core.api.entity.PolymerEntity;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_1657;
import net.minecraft.class_1668;
import net.minecraft.class_1672;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_239;
import net.minecraft.class_2945;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3966;
import net.minecraft.class_5361;
import net.minecraft.class_8110;
import net.minecraft.class_8111;

public class ControlableOrbEntity extends class_1668 implements PolymerEntity {
    /**
     * Built with 1×1 dimensions and 10 for both tracking settings, under the id
     * "tracking_wither_skull".
     */
    public static final class_1299<ControlableOrbEntity> TYPE = class_1299.class_1300.method_5903(ControlableOrbEntity::new, class_1311.field_17715)
            .method_17687(1f, 1f).method_27299(10).method_27300(10).method_5905("tracking_wither_skull");
    /**
     * Multiplier on the owner's look vector. It starts at 1 through the type constructor or at a
     * random value through the owner constructor, and it grows by 0.01 each server tick up to 2.
     */
    private float speed;
    public ControlableOrbEntity(class_1299<? extends ControlableOrbEntity> entityType, class_1937 world) {
        super(entityType, world);
        this.speed = 1;
    }

    public ControlableOrbEntity(class_1937 world, class_3222 owner) {
        super(TYPE, owner, 1.0, 1.0, 1.0, world);
        this.speed = (float) this.field_5974.method_43385(0.7, 0.5);
    }


    @Override
    public void method_5773() {
        // Runs only on the server and only with an owner. Velocity is replaced every tick, so the
        // orb turns as soon as the owner turns. For example, a start of 1 reaches the cap of 2
        // after 100 ticks.
        if(!this.method_37908().method_8608() && this.method_24921() != null) {
            // Accelerate along the owner's look direction, capped at 2
            this.speed = Math.min(this.speed + 0.01f, 2);
            method_18799(this.method_24921().method_5720().method_1021(this.speed));
            field_6007 = true;
            this.field_6037 = true;
        }

        // The parent tick runs afterwards, so this tick's movement already uses the new velocity.
        super.method_5773();
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
        if(!method_37908().method_8608()) {
            class_1297 hitEntity = entityHitResult.method_17782();
            // The owner and other orbs take no effect at all.
            if(hitEntity == this.method_24921() || hitEntity instanceof ControlableOrbEntity) return;
            class_1297 owner = this.method_24921();
            class_2378<class_8110> registry = this.method_37908().method_48963().field_42296;
            class_1282 damageSource = new class_1282(registry.method_40290(class_8111.field_42329), this, this.method_24921());
            damageSource.setZerospaceTicks(12000);
            if(owner instanceof class_1309 livingOwner) {
                if(livingOwner instanceof class_1657 playerOwner) {
                    playerOwner.method_17356(class_3417.field_15224, class_3419.field_15248, 0.18f, 0.45f);
                }
                // Half the orb's age in ticks, capped at 50. At 40 ticks the bonus is 20; from 100
                // ticks on it stays at 50.
                float damageAdded = Math.min(this.field_6012 / 2f, 50);

                // When method_6039 is true for a living target, the 40 + bonus goes to method_6056
                // and not to normal damage. The target is then flung with the orb's velocity
                // scaled by 4 horizontally and 6 vertically.
                if(hitEntity instanceof class_1309 hitLivingEntity && hitLivingEntity.method_6039()) {
                    hitLivingEntity.method_6056(40 + damageAdded);
                    hitEntity.method_18799(this.method_18798().method_18805(4, 6, 4));
                    hitEntity.field_6037 = true;
                    hitEntity.field_6007 = true;
                }
                else {
                    // Otherwise the target takes 8 + bonus. method_5723 runs only if that damage
                    // landed and the target is still alive.
                    boolean hurt = hitEntity.method_5643(damageSource,8 + damageAdded );
                    if(hurt && hitEntity.method_5805()) {
                        this.method_5723(livingOwner, hitEntity);
                    }
                }
            }
            else hitEntity.method_5643(damageSource, 5);
        }
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        // Runs for any collision, entity or block, after the entity-hit handling. On the server it
        // creates a 0.75-power explosion at the orb without fire and then discards the orb.
        super.method_7488(hitResult);
        if(!this.method_37908().field_9236) {
            class_2378<class_8110> registry = this.method_37908().method_48963().field_42296;
            class_1282 damageSource = new class_1282(registry.method_40290(class_8111.field_42329), this, this.method_24921());
            damageSource.setZerospaceTicks(12000);
            this.method_37908().method_55117(this, damageSource, new class_5361(this), this.method_23317(), this.method_23318(), this.method_23321(), 0.75f, false, class_1937.class_7867.field_40890);
            method_31472();
        }
    }

    /**
     * Every damage attempt is refused, so the orb cannot be shot down.
     */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public boolean method_30949(class_1297 other) {
        return false;
    }

    public boolean method_7468() {
        return false;
    }

    public boolean method_31746() {
        return false;
    }

    /**
     * Clients are told the orb is field_6129, so they need no knowledge of this type.
     */
    @Override
    public class_1299<?> getPolymerEntityType(class_3222 player) {
        return class_1299.field_6129;
    }

    @Override
    public void modifyRawTrackedData(List<class_2945.class_7834<?>> data, class_3222 player, boolean initial) {
        // Adds a field_8301 stack to the tracked data sent for the substitute entity, both on the
        // initial send and on updates.
        data.add(class_2945.class_7834.method_46360(class_1672.field_17080, class_1802.field_8301.method_7854()));
    }
}
