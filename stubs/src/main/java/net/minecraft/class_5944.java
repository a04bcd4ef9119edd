// Stand-in for Minecraft 1.20.4 (client.gl.ShaderProgram).
package net.minecraft;

public class class_5944 {
}
