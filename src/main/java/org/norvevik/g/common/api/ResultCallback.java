/*
 * A callback for call results that can be turned into Google's, Huawei's or a run-time chosen
 * ResultCallback by ResultCallbackCompat helpers in unnamed.
 */
package org.norvevik.g.common.api;

/**
 * Told of the result of a call.
 */
public interface ResultCallback<R extends Result> {
    /**
     * May be called with null, since both platform adapters pass a null platform result on as
     * null.
     */
    void onResult(R result);

    default com.google.android.gms.common.api.ResultCallback getGInstanceResultCallback() {
        return unnamed.ResultCallbackCompat.$default$getGInstanceResultCallback(this);
    }

    default com.huawei.hms.support.api.client.ResultCallback getHInstanceResultCallback() {
        return unnamed.ResultCallbackCompat.$default$getHInstanceResultCallback(this);
    }

    default java.lang.Object getZInstanceResultCallback() {
        return unnamed.ResultCallbackCompat.$default$getZInstanceResultCallback(this);
    }
}
