// Stand-in for the Huawei Mobile Services SDK (not served): a street view camera.
package com.huawei.hms.maps.model;

public final class StreetViewPanoramaCamera {
}
