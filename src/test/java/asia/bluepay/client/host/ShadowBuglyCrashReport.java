package asia.bluepay.client.host;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part for Bugly: on a device its crash reporter starts by reaching its servers on the
 * internet, which tests here must not call; here it is not started.
 */
@Implements(CrashReport.class)
public class ShadowBuglyCrashReport {

    @Implementation
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
