// Stand-in for Minecraft 1.20.4 (client.render.VertexFormat).
package net.minecraft;

public class class_293 {
    public enum class_5596 {
        field_27382
    }
}
