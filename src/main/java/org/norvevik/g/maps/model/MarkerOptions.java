/*
 * Collects the settings of a new marker in one service's MarkerOptions, chosen by
 * GlobalEnvSetting.isHms() when built and again on each call; every setter edits that instance and
 * returns this for chaining.
 */
package org.norvevik.g.maps.model;

import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

/**
 * The settings of a new marker.
 */
public class MarkerOptions extends XObject {

    public MarkerOptions(XBox box) {
        super(box);
    }

    /**
     * Creates an empty options object for the current service only; the other slot is null.
     */
    public MarkerOptions() {
        super(hms() ? new XBox(null, new com.huawei.hms.maps.model.MarkerOptions()) : new XBox(new com.google.android.gms.maps.model.MarkerOptions(), null));
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        if (hms()) {
            ((com.huawei.hms.maps.model.MarkerOptions) getHInstance()).icon(icon == null ? null : (com.huawei.hms.maps.model.BitmapDescriptor) icon.getHInstance());
        } else {
            ((com.google.android.gms.maps.model.MarkerOptions) getGInstance()).icon(icon == null ? null : (com.google.android.gms.maps.model.BitmapDescriptor) icon.getGInstance());
        }
        return this;
    }

    /**
     * Unlike icon, a null position is not screened and fails when its instance is read.
     */
    public MarkerOptions position(LatLng position) {
        if (hms()) {
            ((com.huawei.hms.maps.model.MarkerOptions) getHInstance()).position((com.huawei.hms.maps.model.LatLng) position.getHInstance());
        } else {
            ((com.google.android.gms.maps.model.MarkerOptions) getGInstance()).position((com.google.android.gms.maps.model.LatLng) position.getGInstance());
        }
        return this;
    }

    private static boolean hms() {
        return org.norvevik.g.utils.GlobalEnvSetting.isHms();
    }
}
