// Stand-in for Minecraft 1.20.4 (particle.ParticleEffect).
package net.minecraft;

/**
 * A class holding a name here, whereas the game's ParticleEffect is an interface.
 */
public class class_2394 {
    private final String name;

    public class_2394(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
