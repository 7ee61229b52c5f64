// Stand-in for the Huawei Mobile Services SDK (not served): told of a call result.
package com.huawei.hms.support.api.client;

public interface ResultCallback<R extends Result> {
    void onResult(R result);
}
