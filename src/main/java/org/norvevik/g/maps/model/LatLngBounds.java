/*
 * Builds the bounds of a set of points through the current service's builder: Builder wraps
 * Google's or Huawei's builder, include passes each point's matching instance to it, and build
 * boxes the result as a LatLngBounds. The service is read again on each call, so the points and
 * the builder must come from the same one.
 */
package org.norvevik.g.maps.model;

import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

/**
 * The smallest box that holds some points.
 */
public class LatLngBounds extends XObject {

    public LatLngBounds(XBox box) {
        super(box);
    }

    /** Collects points and builds the box around them. */
    public static class Builder extends XObject {

        public Builder() {
            super(hms() ? new XBox(null, new com.huawei.hms.maps.model.LatLngBounds.Builder()) : new XBox(new com.google.android.gms.maps.model.LatLngBounds.Builder(), null));
        }

        /**
         * Returns this so calls can be chained; a null point fails when its instance is read.
         */
        public Builder include(LatLng point) {
            if (hms()) {
                ((com.huawei.hms.maps.model.LatLngBounds.Builder) getHInstance()).include((com.huawei.hms.maps.model.LatLng) point.getHInstance());
            } else {
                ((com.google.android.gms.maps.model.LatLngBounds.Builder) getGInstance()).include((com.google.android.gms.maps.model.LatLng) point.getGInstance());
            }
            return this;
        }

        public LatLngBounds build() {
            if (hms()) {
                return new LatLngBounds(new XBox(null, ((com.huawei.hms.maps.model.LatLngBounds.Builder) getHInstance()).build()));
            }
            return new LatLngBounds(new XBox(((com.google.android.gms.maps.model.LatLngBounds.Builder) getGInstance()).build(), null));
        }
    }

    private static boolean hms() {
        return org.norvevik.g.utils.GlobalEnvSetting.isHms();
    }
}
