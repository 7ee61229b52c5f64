/*
 * Forwards four map control switches to the Google or Huawei UiSettings held in the constructor's
 * XBox. Every setter asks hms() which platform is active and casts the matching instance from the
 * box, so the box must hold the active platform's object.
 */
package org.norvevik.g.maps;

import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

/**
 * The controls shown on the map.
 */
public class UiSettings extends XObject {

    public UiSettings(XBox box) {
        super(box);
    }

    /**
     * The enabled flag is passed on unchanged; this wrapper keeps no state of its own.
     */
    public void setZoomControlsEnabled(boolean enabled) {
        if (hms()) {
            ((com.huawei.hms.maps.UiSettings) getHInstance()).setZoomControlsEnabled(enabled);
        } else {
            ((com.google.android.gms.maps.UiSettings) getGInstance()).setZoomControlsEnabled(enabled);
        }
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        if (hms()) {
            ((com.huawei.hms.maps.UiSettings) getHInstance()).setZoomGesturesEnabled(enabled);
        } else {
            ((com.google.android.gms.maps.UiSettings) getGInstance()).setZoomGesturesEnabled(enabled);
        }
    }

    public void setCompassEnabled(boolean enabled) {
        if (hms()) {
            ((com.huawei.hms.maps.UiSettings) getHInstance()).setCompassEnabled(enabled);
        } else {
            ((com.google.android.gms.maps.UiSettings) getGInstance()).setCompassEnabled(enabled);
        }
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        if (hms()) {
            ((com.huawei.hms.maps.UiSettings) getHInstance()).setMyLocationButtonEnabled(enabled);
        } else {
            ((com.google.android.gms.maps.UiSettings) getGInstance()).setMyLocationButtonEnabled(enabled);
        }
    }

    /**
     * Nothing is cached: each setter reads the global setting anew on every call.
     */
    private static boolean hms() {
        return org.norvevik.g.utils.GlobalEnvSetting.isHms();
    }
}
