/*
 * Steers Iris shader pack loading while the client is in Zerospace. Shaders count as enabled, the
 * pack name becomes "Zerospace", and the two paths that loadExternalShaderpack resolves are
 * swapped for ChainStoryClient.SHADER_PATH and SHADER_CONFIG_PATH. A HEAD hook also clears
 * resetShaderPackOptions before loading starts. Outside Zerospace every hook passes the original
 * value through. @Debug(export = true) makes Mixin export the transformed class.
 */
package dev.louis.chainstory.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.sugar.Local;

import dev.louis.chainstory.client.ChainStoryClient;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Optional;

import net.coderbot.iris.Iris;

import org.spongepowered.asm.mixin.Debug;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Debug(export = true)
@Mixin(value = Iris.class, remap = false)
public abstract class IrisMixin {

    @Shadow(remap = false) private static boolean resetShaderPackOptions;

    @ModifyExpressionValue(method = "loadShaderpack", at = @At(value = "INVOKE", target = "Lnet/coderbot/iris/config/IrisConfig;areShadersEnabled()Z", remap = false), remap = false)
    private static boolean forceShadersEnableShaders(boolean original) {
        // The OR means Zerospace can only switch shaders on, never off.
        return ChainStoryClient.isInZerospace || original;
    }

    /**
     * INVOKE_ASSIGN catches the local stored from getShaderPackName(), so the rest of
     * loadShaderpack works with the replaced name.
     */
    @ModifyVariable(method = "loadShaderpack", at = @At(value = "INVOKE_ASSIGN", target = "Lnet/coderbot/iris/config/IrisConfig;getShaderPackName()Ljava/util/Optional;", remap = false), remap = false)
    private static Optional<String> changeIrisConfig(Optional<String> optional) {
        if (ChainStoryClient.isInZerospace) {
            return Optional.of("Zerospace");
        }
        return optional;
    }

    /**
     * ordinal = 0 selects the first Path.resolve result and the first Path local, and the hook
     * below uses ordinal 1. Both hooks therefore depend on the order of the resolve calls in
     * loadExternalShaderpack.
     */
    @ModifyVariable(method = "loadExternalShaderpack", at = @At(value = "INVOKE_ASSIGN", target = "Ljava/nio/file/Path;resolve(Ljava/lang/String;)Ljava/nio/file/Path;", ordinal = 0, remap = false), ordinal = 0, remap = false)
    private static Path setPackRoot(Path path, @Local(argsOnly = true) String name) throws IOException {
       if (ChainStoryClient.isInZerospace) {
           return ChainStoryClient.SHADER_PATH;
       }
       return path;
    }

    /**
     * Takes the second Path.resolve result and points it at SHADER_CONFIG_PATH while in Zerospace.
     */
    @ModifyVariable(method = "loadExternalShaderpack", at = @At(value = "INVOKE_ASSIGN", target = "Ljava/nio/file/Path;resolve(Ljava/lang/String;)Ljava/nio/file/Path;", ordinal = 1, remap = false), ordinal = 1, remap = false)
    private static Path setPackConfig(Path path, @Local(argsOnly = true) String name) {
        if (ChainStoryClient.isInZerospace) {
            return ChainStoryClient.SHADER_CONFIG_PATH;
        }
        return path;
    }

    @Inject(method = "loadShaderpack", remap = false, at = @At(value = "HEAD"))
    private static void dontResetZerospaceConfig(CallbackInfo ci) {
        // Runs at HEAD, so the flag is already false when loadShaderpack reads it. Outside
        // Zerospace the flag keeps whatever value it had.
        if (ChainStoryClient.isInZerospace) {
            resetShaderPackOptions = false;
        }
    }

}
