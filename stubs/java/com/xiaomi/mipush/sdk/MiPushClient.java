// Stand-in for the Xiaomi MiPush SDK (a jar outside the registries): a device push service; no Xiaomi push service is reachable here, so registration gives no id.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public final class MiPushClient {

    private MiPushClient() {
    }

    /** Asks the MiPush service for a registration id: with no service, none ever arrives. */
    public static void registerPush(Context context, String appId, String appKey) {
    }

    /** The registration id, or null while there is none. */
    public static String getRegId(Context context) {
        return null;
    }
}
