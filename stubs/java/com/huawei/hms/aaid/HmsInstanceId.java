// Stand-in for the Huawei Mobile Services SDK (not served): the push token source: without the services it has no token.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    /** Fails: there are no Huawei services to issue a token. */
    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException(907135000, "Huawei Mobile Services are not available");
    }
}
