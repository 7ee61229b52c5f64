// Stand-in for the Maps SDK of Google Play services (a device service this host lacks): the map's own controls; there are none to show here, so the settings are only kept.
package com.google.android.gms.maps;

public final class UiSettings {
    boolean zoomControls;
    boolean zoomGestures = true;
    boolean compass = true;
    boolean myLocationButton = true;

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
    }
}
