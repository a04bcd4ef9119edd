// Stand-in for Minecraft 1.20.4 (client.render.RenderLayer): a name and the texture it binds,
// which must exist as a resource.
package net.minecraft;

public class class_1921 {
    public final String name;
    public final class_2960 texture;

    private class_1921(String name, class_2960 texture) {
        if (texture != null) class_3300.require(texture);
        this.name = name;
        this.texture = texture;
    }

    public static class_1921 method_23572(class_2960 texture) {
        return new class_1921("entity_solid", texture);
    }

    public static class_1921 method_23574() {
        return new class_1921("end_portal", null);
    }

    public static class_1921 method_23580(class_2960 texture) {
        return new class_1921("entity_translucent", texture);
    }

    public static class_1921 method_42600(class_2960 texture) {
        return new class_1921("entity_translucent_emissive", texture);
    }
}
