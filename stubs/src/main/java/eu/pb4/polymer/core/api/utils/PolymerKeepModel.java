// Stand-in for Polymer (core.api.utils.PolymerKeepModel): a marker.
package eu.pb4.polymer.core.api.utils;

public interface PolymerKeepModel {
}
