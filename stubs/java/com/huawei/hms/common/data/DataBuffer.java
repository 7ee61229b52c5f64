// Stand-in for the Huawei Mobile Services SDK (not served): a buffer of results.
package com.huawei.hms.common.data;

import com.huawei.hms.common.api.Releasable;

public interface DataBuffer<T> extends Iterable<T>, Releasable {
    int getCount();

    T get(int position);
}
