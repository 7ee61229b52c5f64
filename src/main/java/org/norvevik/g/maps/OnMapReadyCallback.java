package org.norvevik.g.maps;

/**
 * Told when the map of a SupportMapFragment is ready.
 */
public interface OnMapReadyCallback {
    void onMapReady(ExtensionMap map);
}
