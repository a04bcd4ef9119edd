// Stand-in for Minecraft 1.20.4 (particle.ParticleTypes): the particles the mod shows.
package net.minecraft;

public class class_2398 {
    public static final class_2394 field_22246 = new class_2394("field_22246");
    public static final class_2394 field_11203 = new class_2394("field_11203");
    public static final class_2394 field_38908 = new class_2394("field_38908");
}
