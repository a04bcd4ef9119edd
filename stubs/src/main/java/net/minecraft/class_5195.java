// Stand-in for Minecraft 1.20.4 (sound.MusicSound).
package net.minecraft;

public class class_5195 {
    private final class_6880<class_3414> sound;

    /**
     * Drops the delays and replace flag, which Minecraft keeps.
     */
    public class_5195(class_6880<class_3414> sound, int minDelay, int maxDelay, boolean replaceCurrentMusic) {
        this.sound = sound;
    }

    public class_6880<class_3414> method_27279() {
        return sound;
    }
}
