// Stand-in for the Huawei Mobile Services SDK (not served): told when the map is ready.
package com.huawei.hms.maps;

public interface OnMapReadyCallback {
    void onMapReady(HuaweiMap map);
}
