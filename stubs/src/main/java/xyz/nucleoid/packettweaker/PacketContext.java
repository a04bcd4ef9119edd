// Stand-in for packet-tweaker (PacketContext).
package xyz.nucleoid.packettweaker;

public final class PacketContext {
}
