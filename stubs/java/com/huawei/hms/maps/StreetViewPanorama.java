// Stand-in for the Huawei Mobile Services SDK (not served): a street view.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.StreetViewPanoramaCamera;
import com.huawei.hms.maps.model.StreetViewPanoramaOrientation;

/**
 * Unlike the Map Kit class, it offers no panorama methods.
 */
public final class StreetViewPanorama {

    public interface OnStreetViewPanoramaCameraChangeListener {
        void onStreetViewPanoramaCameraChange(StreetViewPanoramaCamera camera);
    }

    public interface OnStreetViewPanoramaClickListener {
        void onStreetViewPanoramaClick(StreetViewPanoramaOrientation orientation);
    }

    public interface OnStreetViewPanoramaLongClickListener {
        void onStreetViewPanoramaLongClick(StreetViewPanoramaOrientation orientation);
    }
}
