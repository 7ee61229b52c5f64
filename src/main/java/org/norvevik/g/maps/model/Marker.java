/*
 * Wraps a map marker of either service and forwards each read and change to the instance that
 * GlobalEnvSetting.isHms() selects on each call.
 */
package org.norvevik.g.maps.model;

import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

/**
 * A marker on the map.
 */
public class Marker extends XObject {

    public Marker(XBox box) {
        super(box);
    }

    /**
     * Each call makes a new LatLng boxing the position the service returns, so two calls give two
     * distinct wrapper objects.
     */
    public LatLng getPosition() {
        if (hms()) {
            return new LatLng(new XBox(null, ((com.huawei.hms.maps.model.Marker) getHInstance()).getPosition()));
        }
        return new LatLng(new XBox(((com.google.android.gms.maps.model.Marker) getGInstance()).getPosition(), null));
    }

    /**
     * A null icon is passed on as null; otherwise the icon's instance for the same service is cast
     * and set.
     */
    public void setIcon(BitmapDescriptor icon) {
        if (hms()) {
            ((com.huawei.hms.maps.model.Marker) getHInstance()).setIcon(icon == null ? null : (com.huawei.hms.maps.model.BitmapDescriptor) icon.getHInstance());
        } else {
            ((com.google.android.gms.maps.model.Marker) getGInstance()).setIcon(icon == null ? null : (com.google.android.gms.maps.model.BitmapDescriptor) icon.getGInstance());
        }
    }

    /**
     * The tag is kept by the service's own marker, so the object given to setTag is returned here
     * as it was, not wrapped.
     */
    public Object getTag() {
        return hms() ? ((com.huawei.hms.maps.model.Marker) getHInstance()).getTag() : ((com.google.android.gms.maps.model.Marker) getGInstance()).getTag();
    }

    public void setTag(Object tag) {
        if (hms()) {
            ((com.huawei.hms.maps.model.Marker) getHInstance()).setTag(tag);
        } else {
            ((com.google.android.gms.maps.model.Marker) getGInstance()).setTag(tag);
        }
    }

    public void remove() {
        if (hms()) {
            ((com.huawei.hms.maps.model.Marker) getHInstance()).remove();
        } else {
            ((com.google.android.gms.maps.model.Marker) getGInstance()).remove();
        }
    }

    private static boolean hms() {
        return org.norvevik.g.utils.GlobalEnvSetting.isHms();
    }
}
