/*
 * Holds one coordinate pair in the Google or the Huawei LatLng type, chosen by
 * GlobalEnvSetting.isHms() when built and again on every read.
 */
package org.norvevik.g.maps.model;

import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

/**
 * A latitude and a longitude, held by the Google or the Huawei LatLng.
 */
public class LatLng extends XObject {

    public LatLng(XBox box) {
        super(box);
    }

    public LatLng(double latitude, double longitude) {
        super(box(latitude, longitude));
    }

    /**
     * Fills only the current service's slot; for example, (52.5, 13.4) built with isHms() false
     * gives a box whose Huawei slot is null.
     */
    private static XBox box(double latitude, double longitude) {
        return hms() ? new XBox(null, new com.huawei.hms.maps.model.LatLng(latitude, longitude))
                : new XBox(new com.google.android.gms.maps.model.LatLng(latitude, longitude), null);
    }

    /**
     * Casts the current service's slot; boxes built by this class hold null in the other one, so
     * the setting must not change between building and reading.
     */
    public double getLatitude() {
        return hms() ? ((com.huawei.hms.maps.model.LatLng) getHInstance()).latitude : ((com.google.android.gms.maps.model.LatLng) getGInstance()).latitude;
    }

    public double getLongitude() {
        return hms() ? ((com.huawei.hms.maps.model.LatLng) getHInstance()).longitude : ((com.google.android.gms.maps.model.LatLng) getGInstance()).longitude;
    }

    private static boolean hms() {
        return org.norvevik.g.utils.GlobalEnvSetting.isHms();
    }
}
