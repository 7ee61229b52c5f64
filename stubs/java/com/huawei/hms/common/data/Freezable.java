// Stand-in for the Huawei Mobile Services SDK (not served): data that can be copied out of a buffer.
package com.huawei.hms.common.data;

public interface Freezable<T> {
    T freeze();

    boolean isDataValid();
}
