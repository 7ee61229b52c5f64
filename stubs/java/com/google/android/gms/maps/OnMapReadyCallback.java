// Stand-in for the Maps SDK of Google Play services (a device service this host lacks): told when the map of a SupportMapFragment is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
