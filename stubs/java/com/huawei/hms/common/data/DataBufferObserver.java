// Stand-in for the Huawei Mobile Services SDK (not served): told when a data buffer changes.
package com.huawei.hms.common.data;

public interface DataBufferObserver {
    void onDataChanged();

    void onDataRangeChanged(int position, int count);

    void onDataRangeInserted(int position, int count);

    void onDataRangeMoved(int fromPosition, int toPosition, int count);

    void onDataRangeRemoved(int position, int count);

    interface Observable {
        void addObserver(DataBufferObserver observer);

        void removeObserver(DataBufferObserver observer);
    }
}
