// Stand-in for Fabric Loader: the host's java agent (the Premain-Class of the stubs jar). It boots
// the Mixin library with the mixin configs that the fabric.mod.json files on the classpath name,
// then passes every class through Mixin as it loads.
package net.fabricmc.loader.impl;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class HostAgent {
    /**
     * Packages that hold no mixin targets: the JDK, the libraries and the host itself.
     */
    private static final String[] SKIPPED = {
        "java/", "jdk/", "sun/", "com/sun/", "org/spongepowered/", "org/objectweb/", "com/llamalad7/",
        "com/google/", "org/junit/", "org/apache/maven/", "org/opentest4j/", "net/fabricmc/loader/impl/"
    };

    /** The classes that loaded without their mixins because applying them failed. */
    public static final List<String> FAILED = new CopyOnWriteArrayList<>();

    private HostAgent() {}

    public static void premain(String args, Instrumentation inst) throws ReflectiveOperationException {
        MixinBootstrap.init();
        for (ModFiles.Mod mod : ModFiles.all()) {
            for (String config : ModFiles.strings(mod.json(), "mixins")) {
                Mixins.addConfiguration(config);
            }
        }
        MixinExtrasBootstrap.init();

        // The configs belong to the DEFAULT phase. gotoPhase is not public.
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);

        IMixinTransformer transformer = HostMixinService.transformer();
        if (transformer == null) {
            throw new IllegalStateException("Mixin offered no transformer to the host's service");
        }
        inst.addTransformer(new MixinTransformer(transformer));
    }

    private static final class MixinTransformer implements ClassFileTransformer {
        private final IMixinTransformer transformer;

        MixinTransformer(IMixinTransformer transformer) {
            this.transformer = transformer;
        }

        @Override
        public byte[] transform(ClassLoader loader, String className, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
            if (loader == null || className == null) {
                return null;
            }
            for (String prefix : SKIPPED) {
                if (className.startsWith(prefix)) {
                    return null;
                }
            }
            String name = className.replace('/', '.');
            try {
                return transformer.transformClassBytes(name, name, bytes);
            } catch (Throwable t) {
                // The JVM drops whatever a transformer throws, so the failure is printed here, and
                // the class loads without its mixins.
                FAILED.add(name);
                System.err.println("[host] Mixin failed on " + name + ":");
                t.printStackTrace();
                return null;
            }
        }
    }
}
