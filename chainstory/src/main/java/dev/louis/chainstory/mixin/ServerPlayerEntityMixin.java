/*
 * Server-side player hooks for the crown and story items. Each tick, if slot 3 of field_7548 holds
 * CROWN, nearby projectiles are pushed away from the player and mana grows by one every 40 ticks.
 * Separately, a player inside RIFT_BOX while in the server's method_30002 world goes through
 * zerospaceTeleport. In singleplayer, stacks tagged STORY_ITEMS met during playerTick are passed 0
 * through method_7939.
 */
package dev.louis.chainstory.mixin;

import com.llamalad7.mixinextras.sugar.Local;
import com.mojang.authlib.GameProfile;

import dev.louis.chainstory.ChainStory;
import dev.louis.chainstory.item.ChainStoryItems;
import dev.louis.chainstory.tag.StoryTags;

import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Debug;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Debug(export = true)
@Mixin(class_3222.class)
public abstract class ServerPlayerEntityMixin extends class_1657 {

    @Shadow public abstract class_3218 method_51469();

    @Override
    @Shadow public abstract void method_17356(class_3414 sound, class_3419 category, float volume, float pitch);

    @Shadow private float field_13997;

    /**
     * Mixin never runs this constructor; it exists only so the class compiles against the
     * superclass constructor.
     */
    public ServerPlayerEntityMixin(class_1937 world, class_2338 pos, float yaw, GameProfile gameProfile) {
        super(world, pos, yaw, gameProfile);
    }

    @Inject(
            method = "playerTick",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/item/ItemStack;getItem()Lnet/minecraft/item/Item;",
                    ordinal = 0
            )
    )
    public void removeItemsInSingleplayer(CallbackInfo ci, @Local class_1799 itemStack) {
        if (ChainStory.isInSingleplayer()) {
            if (itemStack.method_31573(StoryTags.STORY_ITEMS))
                itemStack.method_7939(0);
        }
    }

    @Inject(
            method = "tick",
            at = @At("HEAD")
    )
    public void addMana(CallbackInfo ci) {
        if (this.method_31548().field_7548.get(3).method_31574(ChainStoryItems.CROWN)) {
            // The box is grown by 3 in every direction; the filter drops entities with field_7588
            // set and any whose method_24921 is this player.
            List<class_1665> persistentProjectileEntitiesNearPlayer = this.method_37908().method_8390(
                    class_1665.class,
                    this.method_5829().method_1014(3),
                    persistentProjectileEntity -> !persistentProjectileEntity.field_7588 && persistentProjectileEntity.method_24921() != this
            );
            persistentProjectileEntitiesNearPlayer.forEach(persistentProjectileEntity -> {
                class_243 to = persistentProjectileEntity.method_19538();
                class_243 from = this.method_19538();
                ChainStory.playPushAwaySound((class_3222) (Object) this, to);
                this.method_51469().method_14199(class_2398.field_11203, to.method_10216(), to.method_10214(), to.method_10215(), 3, 0, 0, 0, 0);
                // New velocity is one tenth of the old plus the unit vector from player to
                // projectile, e.g. old (10,0,0) with the projectile straight above gives (1,1,0).
                persistentProjectileEntity.method_18799(persistentProjectileEntity.method_18798().method_1021(0.1).method_1019(to.method_1020(from).method_1029()));
                persistentProjectileEntity.field_6007 = true;
                persistentProjectileEntity.field_6037 = true;
            });

            // Add mana over time.
            if (this.method_37908().method_8510() % 40 == 0) { //every two seconds
                int oldMana = this.getManaManager().getMana();
                this.getManaManager().addMana(1);
                // Comparing before and after means regenMana runs only when addMana really raised
                // the value: 5 to 6 triggers it, 5 staying 5 does not.
                if (this.getManaManager().getMana() > oldMana)
                    ChainStory.regenMana((class_3222) (Object) this);
            }
        }

        // Checked every tick, crown or not; the world test compares by identity with the server's
        // method_30002 world.
        if (this.method_5682().method_30002() == this.method_37908() && ChainStory.RIFT_BOX.method_1006(this.method_19538()))
            ChainStory.zerospaceTeleport(this);
    }
}
