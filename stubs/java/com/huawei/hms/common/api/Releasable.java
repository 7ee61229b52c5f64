// Stand-in for the Huawei Mobile Services SDK (not served): a resource to release.
package com.huawei.hms.common.api;

public interface Releasable {
    void release();
}
