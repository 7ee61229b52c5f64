// Stand-in for the Huawei Mobile Services SDK (not served): a circle on the map.
package com.huawei.hms.maps.model;

public final class Circle {
}
