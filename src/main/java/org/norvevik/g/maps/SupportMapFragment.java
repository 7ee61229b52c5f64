/*
 * Builds the fragment at construction for the platform GlobalEnvSetting.isHms() selects, boxed
 * with Google in the first slot and Huawei in the second; getMapAsync boxes the delivered map the
 * same way as an ExtensionMap.
 */
package org.norvevik.g.maps;

import androidx.fragment.app.Fragment;

import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

/**
 * Google's or Huawei's map fragment: the caller attaches getSupportFragment() and gets the map
 * through getMapAsync.
 */
public class SupportMapFragment extends XObject {

    public SupportMapFragment() {
        super(GlobalEnvSetting.isHms() ? new XBox(null, new com.huawei.hms.maps.SupportMapFragment())
                : new XBox(new com.google.android.gms.maps.SupportMapFragment(), null));
    }

    public Fragment getSupportFragment() {
        return (Fragment) getZInstance();
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        // isHms() is read again and must match the constructor's choice, since the cast below
        // depends on it; a null map reaches the callback as null.
        if (GlobalEnvSetting.isHms()) {
            ((com.huawei.hms.maps.SupportMapFragment) getHInstance()).getMapAsync(map -> callback.onMapReady(map == null ? null : new ExtensionMap(new XBox(null, map))));
        } else {
            ((com.google.android.gms.maps.SupportMapFragment) getGInstance()).getMapAsync(map -> callback.onMapReady(map == null ? null : new ExtensionMap(new XBox(map, null))));
        }
    }
}
