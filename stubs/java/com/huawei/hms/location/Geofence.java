// Stand-in for the Huawei Mobile Services SDK (not served): a circular area to watch.
package com.huawei.hms.location;

public interface Geofence {
}
