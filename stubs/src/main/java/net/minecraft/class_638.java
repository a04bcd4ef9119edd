// Stand-in for Minecraft 1.20.4 (client.world.ClientWorld).
package net.minecraft;

public class class_638 extends class_1937 {
    public class_638(class_5321<class_1937> key, class_6880<class_2874> dimension) {
        super(key, dimension, true);
    }

    public Iterable<class_1297> method_18112() {
        return entities;
    }
}
