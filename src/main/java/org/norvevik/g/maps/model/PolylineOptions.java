/*
 * Collects the settings of a new line in one service's PolylineOptions, picked by
 * GlobalEnvSetting.isHms() at construction and at each call. addAll unwraps the given points into
 * a list of that service's LatLng before handing them over, while width and color pass straight
 * through. Each setter returns this so calls chain.
 */
package org.norvevik.g.maps.model;

import java.util.ArrayList;
import java.util.List;

import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

/**
 * The settings of a new line.
 */
public class PolylineOptions extends XObject {

    public PolylineOptions(XBox box) {
        super(box);
    }

    public PolylineOptions() {
        super(hms() ? new XBox(null, new com.huawei.hms.maps.model.PolylineOptions()) : new XBox(new com.google.android.gms.maps.model.PolylineOptions(), null));
    }

    /**
     * Copies in iteration order, so points A, B, C become a list of their three service instances,
     * added as one batch; an empty iterable adds nothing, and a null point fails when its instance
     * is read.
     */
    public PolylineOptions addAll(Iterable<LatLng> points) {
        if (hms()) {
            List<com.huawei.hms.maps.model.LatLng> list = new ArrayList<>();
            for (LatLng p : points) {
                list.add((com.huawei.hms.maps.model.LatLng) p.getHInstance());
            }
            ((com.huawei.hms.maps.model.PolylineOptions) getHInstance()).addAll(list);
        } else {
            List<com.google.android.gms.maps.model.LatLng> list = new ArrayList<>();
            for (LatLng p : points) {
                list.add((com.google.android.gms.maps.model.LatLng) p.getGInstance());
            }
            ((com.google.android.gms.maps.model.PolylineOptions) getGInstance()).addAll(list);
        }
        return this;
    }

    public PolylineOptions width(float width) {
        if (hms()) {
            ((com.huawei.hms.maps.model.PolylineOptions) getHInstance()).width(width);
        } else {
            ((com.google.android.gms.maps.model.PolylineOptions) getGInstance()).width(width);
        }
        return this;
    }

    public PolylineOptions color(int color) {
        if (hms()) {
            ((com.huawei.hms.maps.model.PolylineOptions) getHInstance()).color(color);
        } else {
            ((com.google.android.gms.maps.model.PolylineOptions) getGInstance()).color(color);
        }
        return this;
    }

    private static boolean hms() {
        return org.norvevik.g.utils.GlobalEnvSetting.isHms();
    }
}
