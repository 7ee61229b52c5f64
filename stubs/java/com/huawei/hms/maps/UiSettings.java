// Stand-in for the Huawei Mobile Services SDK (not served): the map controls that are shown.
package com.huawei.hms.maps;

public final class UiSettings {
    boolean zoomControls = true;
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
