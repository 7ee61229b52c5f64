// Stand-in for the Huawei Mobile Services SDK (not served): a call result.
package com.huawei.hms.support.api.client;

public interface Result {
    Status getStatus();
}
