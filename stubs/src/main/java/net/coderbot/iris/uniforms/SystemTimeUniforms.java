// Stand-in for Iris 1.6 (uniforms.SystemTimeUniforms): seconds since the game started.
package net.coderbot.iris.uniforms;

public final class SystemTimeUniforms {
    public static final Timer TIMER = new Timer();

    public static final class Timer {
        private final long start = System.nanoTime();

        public float getFrameTimeCounter() {
            return (System.nanoTime() - start) / 1.0E9F;
        }
    }
}
