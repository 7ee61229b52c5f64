// Stand-in for the Huawei Mobile Services SDK (not served): the outcome of a call.
package com.huawei.hms.support.api.client;

public final class Status {
    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return statusCode == 0;
    }
}
