// Stand-in for Minecraft 1.20.4 (text.MutableText).
package net.minecraft;

public class class_5250 implements class_2561 {
    private final String string;
    private class_2583 style = class_2583.field_24360;

    class_5250(String string) {
        this.string = string;
    }

    public class_5250 method_10862(class_2583 style) {
        this.style = style;
        return this;
    }

    @Override
    public String getString() {
        return string;
    }

    @Override
    public class_2583 method_10866() {
        return style;
    }
}
