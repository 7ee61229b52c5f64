package org.norvevik.g.utils;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.huawei.hms.api.HuaweiApiAvailability;

/**
 * Decides once, at start, whether the app talks to Huawei's services (a device with them and
 * without Google's) or to Google's.
 */
public final class GlobalEnvSetting {
    private static volatile boolean hms;

    private GlobalEnvSetting() {
    }

    public static void init(Context context, XmsLog.XmsLogInterface logger) {
        XmsLog.setLogger(logger);
        boolean gms = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
        boolean huawei = HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == ConnectionResult.SUCCESS;
        hms = !gms && huawei;
        XmsLog.d("XMSRouter", "isHms=" + hms);
    }

    public static boolean isHms() {
        return hms;
    }
}
