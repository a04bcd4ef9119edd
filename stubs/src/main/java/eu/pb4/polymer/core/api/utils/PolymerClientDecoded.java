// Stand-in for Polymer (core.api.utils.PolymerClientDecoded): a marker.
package eu.pb4.polymer.core.api.utils;

public interface PolymerClientDecoded {
}
