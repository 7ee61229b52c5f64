// Stand-in for the Huawei Mobile Services SDK (not served): a street view direction.
package com.huawei.hms.maps.model;

public final class StreetViewPanoramaOrientation {
}
