/*
 * Wraps one service's camera position and reads its target, choosing the Google or the Huawei
 * instance by GlobalEnvSetting.isHms() on each call.
 */
package org.norvevik.g.maps.model;

import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

/**
 * Where the camera looks.
 */
public class CameraPosition extends XObject {

    public CameraPosition(XBox box) {
        super(box);
    }

    public LatLng getTarget() {
        if (hms()) {
            com.huawei.hms.maps.model.LatLng t = ((com.huawei.hms.maps.model.CameraPosition) getHInstance()).target;
            // A null target gives null rather than a LatLng around a null instance.
            return t == null ? null : new LatLng(new XBox(null, t));
        }
        com.google.android.gms.maps.model.LatLng t = ((com.google.android.gms.maps.model.CameraPosition) getGInstance()).target;
        return t == null ? null : new LatLng(new XBox(t, null));
    }

    private static boolean hms() {
        return org.norvevik.g.utils.GlobalEnvSetting.isHms();
    }
}
