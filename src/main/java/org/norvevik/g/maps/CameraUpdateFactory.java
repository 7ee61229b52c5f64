/*
 * Builds CameraUpdate wrappers through the Google or Huawei factory, chosen on each call by
 * GlobalEnvSetting.isHms(). Each method unwraps its argument to that platform's type with a cast,
 * calls the static factory method of the same name and boxes the result. The Google object goes in
 * the box's first slot and the Huawei object in its second, with the unused slot null.
 */
package org.norvevik.g.maps;

import org.norvevik.g.maps.model.LatLng;
import org.norvevik.g.maps.model.LatLngBounds;
import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XBox;

/**
 * Makes camera moves through Google's or Huawei's factory.
 */
public final class CameraUpdateFactory {
    /**
     * Private, so the class is used only through its static methods.
     */
    private CameraUpdateFactory() {
    }

    /**
     * latLng must not be null and must hold an object of the active platform; otherwise the call
     * throws NullPointerException or ClassCastException.
     */
    public static CameraUpdate newLatLng(LatLng latLng) {
        if (GlobalEnvSetting.isHms()) {
            return new CameraUpdate(new XBox(null, com.huawei.hms.maps.CameraUpdateFactory.newLatLng((com.huawei.hms.maps.model.LatLng) latLng.getHInstance())));
        }
        return new CameraUpdate(new XBox(com.google.android.gms.maps.CameraUpdateFactory.newLatLng((com.google.android.gms.maps.model.LatLng) latLng.getGInstance()), null));
    }

    /**
     * zoom is passed through as given; the range check, if any, is left to the platform factory.
     */
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        if (GlobalEnvSetting.isHms()) {
            return new CameraUpdate(new XBox(null, com.huawei.hms.maps.CameraUpdateFactory.newLatLngZoom((com.huawei.hms.maps.model.LatLng) latLng.getHInstance(), zoom)));
        }
        return new CameraUpdate(new XBox(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom((com.google.android.gms.maps.model.LatLng) latLng.getGInstance(), zoom), null));
    }

    /**
     * padding is passed through as given; this overload takes no width or height.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        if (GlobalEnvSetting.isHms()) {
            return new CameraUpdate(new XBox(null, com.huawei.hms.maps.CameraUpdateFactory.newLatLngBounds((com.huawei.hms.maps.model.LatLngBounds) bounds.getHInstance(), padding)));
        }
        return new CameraUpdate(new XBox(com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds((com.google.android.gms.maps.model.LatLngBounds) bounds.getGInstance(), padding), null));
    }

    /**
     * Like the two-argument overload, but also passes width and height, in the order bounds,
     * width, height, padding.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        if (GlobalEnvSetting.isHms()) {
            return new CameraUpdate(new XBox(null, com.huawei.hms.maps.CameraUpdateFactory.newLatLngBounds((com.huawei.hms.maps.model.LatLngBounds) bounds.getHInstance(), width, height, padding)));
        }
        return new CameraUpdate(new XBox(com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds((com.google.android.gms.maps.model.LatLngBounds) bounds.getGInstance(), width, height, padding), null));
    }
}
