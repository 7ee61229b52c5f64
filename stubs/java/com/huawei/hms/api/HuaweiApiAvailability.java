// Stand-in for the Huawei Mobile Services SDK (not served): tells whether the services are on the device: they never are here.
package com.huawei.hms.api;

import android.content.Context;

public class HuaweiApiAvailability {
    /** The result code for a device without the services. */
    public static final int SERVICE_MISSING = 1;
    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        return SERVICE_MISSING;
    }
}
