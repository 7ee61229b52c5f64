// Stand-in for the Maps SDK of Google Play services (a device service this host lacks): the map's own controls; of them
// the map view shows only the my-location button, the other settings are only kept.
package com.google.android.gms.maps;

public final class UiSettings {
    private final GoogleMap map;
    boolean zoomControls;
    boolean zoomGestures = true;
    boolean compass = true;
    boolean myLocationButton = true;

    UiSettings(GoogleMap map) {
        this.map = map;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGestures = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
        map.showControls();
    }
}
