// Stand-in for Minecraft 1.20.4 (client.util.Window): 1920 by 1080 at GUI scale 4.
package net.minecraft;

public class class_1041 {
    public int method_4480() {
        return 1920;
    }

    public int method_4507() {
        return 1080;
    }

    public int method_4486() {
        return 480;
    }

    public int method_4502() {
        return 270;
    }
}
