/*
 * Changes the lifetime of item entities that hold story-tagged stacks, and gives the crown a
 * wormhole escape. Story items call method_35190 at construction, are discarded on each tick in
 * singleplayer, are moved to y 400 by method_5825, and are kept when a removal reason's
 * method_31486 is true. For the crown, that kind of removal also sets a tracked wormhole flag and
 * a 5-tick timer. When the timer runs out, tickWormHoleAndEscape clears the flag, plays sounds and
 * teleports nearby players through CrownUtil. While the flag is set, velocity reads as
 * class_243.field_1353.
 */
package dev.louis.chainstory.mixin;

import dev.louis.chainstory.ChainStory;
import dev.louis.chainstory.CrownUtil;
import dev.louis.chainstory.duck.ItemEntityDuck;
import dev.louis.chainstory.item.ChainStoryItems;
import dev.louis.chainstory.tag.StoryTags;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1542.class)
public abstract class ItemEntityMixin extends class_1297 implements ItemEntityDuck {

    public ItemEntityMixin(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Shadow public abstract void method_35190();

    @Shadow public abstract class_1799 method_6983();

    @Shadow public abstract void method_6975();

    /**
     * Ticks left before the wormhole fires, where 0 means no countdown is running. It is only set
     * where method_8608() is false, and it is a plain field, not tracked data.
     */
    @Unique
    public short wormHoleTimer = 0;

    /**
     * The tracked-data key for the wormhole flag, registered on class_1542. Its default is added
     * in initWormHoleDataTracker, and chainstory$shouldRenderWormHole reads it.
     */
    @Unique
    private static final class_2940<Boolean> SHOULD_RENDER_WORMHOLE = class_2945.method_12791(class_1542.class, class_2943.field_13323);


    @Inject(method = "tick", at = @At(value = "HEAD"), cancellable = true)
    public void discardStoryItemsInSingleplayer(CallbackInfo ci) {
        // Applies only in singleplayer and only to story-tagged stacks. The entity is discarded
        // through method_31472, and cancelling skips the rest of the vanilla tick.
        if (ChainStory.isInSingleplayer() && this.method_6983().method_31573(StoryTags.STORY_ITEMS)) {
            this.method_31472();
            ci.cancel();
        }
    }


    @Inject(method = {"<init>(Lnet/minecraft/entity/EntityType;Lnet/minecraft/world/World;)V",
            "<init>(Lnet/minecraft/entity/ItemEntity;)V"}, at = @At("RETURN"))
    public void storyItemsArePersistent(CallbackInfo ci) {
        // Runs after both constructors return, so the stack is checked whichever way the entity
        // was created.
        if (this.method_6983().method_31573(StoryTags.STORY_ITEMS)) {
            method_35190();
        }
    }

    @Inject(method = "initDataTracker", at = @At("RETURN"))
    public void initWormHoleDataTracker(CallbackInfo ci) {
            // Gives the flag its starting value of false. Every read and write of
            // SHOULD_RENDER_WORMHOLE in this class relies on this entry.
            field_6011.method_12784(SHOULD_RENDER_WORMHOLE, false);
    }

    @Inject(method = "tick", at = @At("HEAD"))
    public void tickWormHoleAndEscape(CallbackInfo ci) {

        class_1799 stack = method_6983();
        // Only the crown runs the countdown. The world check below then limits it to the side
        // where method_8608() is false, which is the same side that starts the timer.
        if (!stack.method_31574(ChainStoryItems.CROWN)) { return; }

        if (this.method_37908().method_8608()) { return; }

        // Countdown
        if (wormHoleTimer > 0) {
            // Example: a removal sets the timer to 5, and later ticks read 4, 3, 2, 1, 0, so the
            // wormhole fires on the fifth tick.
            wormHoleTimer--;
        }

        // The wormhole fires only when the timer has reached 0 and the flag is set. A timer
        // already at 0 with no flag set does nothing.
        if (wormHoleTimer == 0 && field_6011.method_12789(SHOULD_RENDER_WORMHOLE)) {
            field_6011.method_12778(SHOULD_RENDER_WORMHOLE, false);
            this.method_20803(0);

            // Sounds
            CrownUtil.playHoleOpenSound((class_1542) (Object) this);
            CrownUtil.playPingSound((class_1542) (Object) this);

            // Collects each player from method_18456 whose method_5858 distance to this entity is
            // below 16.0. The list is copied into a mutable ArrayList before it is handed to
            // CrownUtil.
            List<class_1297> playersToTeleport = new ArrayList<>(method_37908().method_18456().stream().filter(player -> player.method_5858(this) < 16.0).toList());
            CrownUtil.teleportAroundSpawnOnGround((class_1542) (Object) this, playersToTeleport);

            // method_6975 and method_35190 are called again after the teleport, just as they were
            // when the countdown started.
            this.method_6975();
            method_35190();
        }


    }





    @Override
    protected void method_5825() {

        // For story items the inherited method_5825 is not run. The entity is instead set to its x
        // plus 0.1, y 400.0 and its current z.
        if (this.method_6983().method_31573(StoryTags.STORY_ITEMS)) {
            this.method_20620(method_23317() + 0.1, 400.0, method_23321());
        } else {
            super.method_5825();
        }

    }

    @Override
    public void method_5650(class_1297.class_5529 reason) {
        // Only story items whose removal reason returns true from method_31486 are caught here.
        // super.method_5650 is not called for them, so this path does not remove them.
        if (this.method_6983().method_31573(StoryTags.STORY_ITEMS) && reason.method_31486()) {

            // A crown with a positive count and no flag set starts the wormhole. The flag check
            // stops a second removal from restarting the 5-tick timer.
            if (method_6983().method_31574(ChainStoryItems.CROWN) && method_6983().method_7947() > 0 &&  !field_6011.method_12789(SHOULD_RENDER_WORMHOLE)) {
                field_6011.method_12778(SHOULD_RENDER_WORMHOLE, true);
                // The flag is set on both sides, but method_35190, the timer and the opening sound
                // run only where method_8608() is false.
                if (!method_37908().method_8608()) {
                    method_35190();
                    wormHoleTimer = 5;
                    CrownUtil.playHoleOpenSound((class_1542) (Object) this);
                }
            }

            method_6975();
        } else {
            super.method_5650(reason);
        }
    }

    @Override
    public class_243 method_18798() {
        // While the flag is set, the velocity getter returns the constant class_243.field_1353
        // instead of the stored velocity.
        return field_6011.method_12789(SHOULD_RENDER_WORMHOLE) ? class_243.field_1353 : super.method_18798();
    }

    @Override
    public boolean chainstory$shouldRenderWormHole() {
        return field_6011.method_12789(SHOULD_RENDER_WORMHOLE);
    }

    @Override
    public boolean method_5640(double distance) {
        // For a crown stack this returns true for any distance. Other stacks use the inherited
        // check.
        if (ChainStory.isCrown(method_6983())) {
            return true;
        }
        return super.method_5640(distance);
    }
}
