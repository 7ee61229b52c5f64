// Stand-in for the Huawei Mobile Services SDK (not served): an image laid on the map.
package com.huawei.hms.maps.model;

public final class GroundOverlay {
}
