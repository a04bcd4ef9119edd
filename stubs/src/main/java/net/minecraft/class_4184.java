// Stand-in for Minecraft 1.20.4 (client.render.Camera).
package net.minecraft;

public class class_4184 {
    private class_1297 focusedEntity;
    private class_243 pos = class_243.field_1353;

    /**
     * Ignores tickDelta and the view flags, which the game uses.
     */
    public void method_19321(class_1937 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta) {
        this.focusedEntity = focusedEntity;
        this.pos = focusedEntity.method_19538();
    }

    public class_243 method_19326() {
        return pos;
    }

    public class_1297 method_19331() {
        return focusedEntity;
    }
}
