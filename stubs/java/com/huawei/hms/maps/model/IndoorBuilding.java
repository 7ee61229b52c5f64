// Stand-in for the Huawei Mobile Services SDK (not served): a building with indoor levels.
package com.huawei.hms.maps.model;

public final class IndoorBuilding {
}
