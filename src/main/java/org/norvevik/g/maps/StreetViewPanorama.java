/*
 * Holds a panorama of either platform in a caller-supplied XBox and declares three
 * platform-neutral listener interfaces: camera change, click and long click. Each has one event
 * method taking a model type and three default getters that pass the listener to static helpers in
 * unnamed classes, whose results are typed for Google, for Huawei or as plain Object. The Google
 * and Huawei adapter classes here forward native events into these interfaces.
 */
package org.norvevik.g.maps;

import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

/**
 * A street view of the Google or the Huawei maps.
 */
public class StreetViewPanorama extends XObject {

    /**
     * The box goes straight to XObject; nothing here checks which slot is filled.
     */
    public StreetViewPanorama(XBox box) {
        super(box);
    }

    /**
     * The adapters call this with null when the platform passes a null camera.
     */
    public interface OnStreetViewPanoramaCameraChangeListener {
        void onStreetViewPanoramaCameraChange(org.norvevik.g.maps.model.StreetViewPanoramaCamera camera);

        default com.google.android.gms.maps.StreetViewPanorama.OnStreetViewPanoramaCameraChangeListener getGInstanceOnStreetViewPanoramaCameraChangeListener() {
            return unnamed.StreetViewCameraChangeListenerKt.$default$getGInstanceOnStreetViewPanoramaCameraChangeListener(this);
        }

        default com.huawei.hms.maps.StreetViewPanorama.OnStreetViewPanoramaCameraChangeListener getHInstanceOnStreetViewPanoramaCameraChangeListener() {
            return unnamed.StreetViewCameraChangeListenerKt.$default$getHInstanceOnStreetViewPanoramaCameraChangeListener(this);
        }

        /**
         * Typed only as Object, so callers must cast the result.
         */
        default java.lang.Object getZInstanceOnStreetViewPanoramaCameraChangeListener() {
            return unnamed.StreetViewCameraChangeListenerKt.$default$getZInstanceOnStreetViewPanoramaCameraChangeListener(this);
        }
    }

    public interface OnStreetViewPanoramaClickListener {
        void onStreetViewPanoramaClick(org.norvevik.g.maps.model.StreetViewPanoramaOrientation orientation);

        /**
         * Click helpers sit in unnamed.StreetViewClickListenerDefaults, apart from the camera
         * ones, so edits there touch clicks only.
         */
        default com.google.android.gms.maps.StreetViewPanorama.OnStreetViewPanoramaClickListener getGInstanceOnStreetViewPanoramaClickListener() {
            return unnamed.StreetViewClickListenerDefaults.$default$getGInstanceOnStreetViewPanoramaClickListener(this);
        }

        default com.huawei.hms.maps.StreetViewPanorama.OnStreetViewPanoramaClickListener getHInstanceOnStreetViewPanoramaClickListener() {
            return unnamed.StreetViewClickListenerDefaults.$default$getHInstanceOnStreetViewPanoramaClickListener(this);
        }

        default java.lang.Object getZInstanceOnStreetViewPanoramaClickListener() {
            return unnamed.StreetViewClickListenerDefaults.$default$getZInstanceOnStreetViewPanoramaClickListener(this);
        }
    }

    public interface OnStreetViewPanoramaLongClickListener {
        void onStreetViewPanoramaLongClick(org.norvevik.g.maps.model.StreetViewPanoramaOrientation orientation);

        /**
         * Long-click helpers come from unnamed.StreetViewLongClickDefaults, separate from the
         * click helpers though both take an orientation.
         */
        default com.google.android.gms.maps.StreetViewPanorama.OnStreetViewPanoramaLongClickListener getGInstanceOnStreetViewPanoramaLongClickListener() {
            return unnamed.StreetViewLongClickDefaults.$default$getGInstanceOnStreetViewPanoramaLongClickListener(this);
        }

        default com.huawei.hms.maps.StreetViewPanorama.OnStreetViewPanoramaLongClickListener getHInstanceOnStreetViewPanoramaLongClickListener() {
            return unnamed.StreetViewLongClickDefaults.$default$getHInstanceOnStreetViewPanoramaLongClickListener(this);
        }

        default java.lang.Object getZInstanceOnStreetViewPanoramaLongClickListener() {
            return unnamed.StreetViewLongClickDefaults.$default$getZInstanceOnStreetViewPanoramaLongClickListener(this);
        }
    }
}
