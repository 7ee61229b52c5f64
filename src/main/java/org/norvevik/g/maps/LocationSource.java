/*
 * Declares a platform-neutral location callback whose default getters give the same listener to
 * static helpers in unnamed.LocationSourceListenerKt and return their Google-typed, Huawei-typed
 * and untyped results.
 */
package org.norvevik.g.maps;

/**
 * A source of locations for the map.
 */
public interface LocationSource {

    /**
     * Implementers write only onLocationChanged; the three getters have defaults.
     */
    interface OnLocationChangedListener {
        void onLocationChanged(android.location.Location location);

        default com.google.android.gms.maps.LocationSource.OnLocationChangedListener getGInstanceOnLocationChangedListener() {
            return unnamed.LocationSourceListenerKt.$default$getGInstanceOnLocationChangedListener(this);
        }

        default com.huawei.hms.maps.LocationSource.OnLocationChangedListener getHInstanceOnLocationChangedListener() {
            return unnamed.LocationSourceListenerKt.$default$getHInstanceOnLocationChangedListener(this);
        }

        /**
         * Typed only as Object, so callers must cast the result themselves.
         */
        default java.lang.Object getZInstanceOnLocationChangedListener() {
            return unnamed.LocationSourceListenerKt.$default$getZInstanceOnLocationChangedListener(this);
        }
    }
}
