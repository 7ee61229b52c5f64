/*
 * Wraps a drawn line of either service; remove takes it off the map through whichever instance
 * GlobalEnvSetting.isHms() selects at call time.
 */
package org.norvevik.g.maps.model;

import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

/**
 * A line on the map.
 */
public class Polyline extends XObject {

    public Polyline(XBox box) {
        super(box);
    }

    public void remove() {
        if (hms()) {
            ((com.huawei.hms.maps.model.Polyline) getHInstance()).remove();
        } else {
            ((com.google.android.gms.maps.model.Polyline) getGInstance()).remove();
        }
    }

    private static boolean hms() {
        return org.norvevik.g.utils.GlobalEnvSetting.isHms();
    }
}
