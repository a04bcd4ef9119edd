// Stand-in for Minecraft 1.20.4 (client.gui.hud.InGameHud): vignette, hotbar, then chat.
package net.minecraft;

public class class_329 {
    private final class_310 field_2035;
    private int field_2011;
    private int field_2029;
    private final class_338 field_2021 = new class_338();
    private int field_2042;

    public class_329(class_310 client) {
        this.field_2035 = client;
    }

    public void method_1753(class_332 context, float tickDelta) {
        field_2011 = field_2035.method_22683().method_4486();
        field_2029 = field_2035.method_22683().method_4502();
        // Drawn every frame; the game draws the vignette only with fancy graphics or better.
        method_1735(context, field_2035.method_1560());
        context.drawn.add("hotbar");
        field_2021.method_1805(context, field_2042, 0, 0);
    }

    private void method_1735(class_332 context, class_1297 entity) {
        context.drawn.add("vignette");
    }

    public void method_1821() {
        field_2042++;
    }
}
