// Stand-in for the Huawei Mobile Services SDK (not served): a line on the map.
package com.huawei.hms.maps.model;

public final class Polyline {
    private boolean removed;

    public void remove() {
        removed = true;
    }
}
