// Stand-in for Minecraft 1.20.4 (client.gui.hud.ChatHud).
package net.minecraft;

public class class_338 {
    /**
     * Notes "chat" whatever the arguments, and draws nothing.
     */
    public void method_1805(class_332 context, int currentTick, int mouseX, int mouseY) {
        context.drawn.add("chat");
    }
}
