/*
 * Receives buffer change events and can be turned into Google's or Huawei's observer through
 * DataBufferObserverHelper; the Google and Huawei adapters call these five methods back.
 */
package org.norvevik.g.common.data;

/**
 * Told when the data of a buffer change.
 */
public interface DataBufferObserver {
    void onDataChanged();

    /**
     * Each range method takes a start position and an item count, which both adapters pass through
     * unchanged.
     */
    void onDataRangeChanged(int position, int count);

    void onDataRangeInserted(int position, int count);

    /**
     * Takes two positions before the count; the adapters keep this argument order when forwarding.
     */
    void onDataRangeMoved(int fromPosition, int toPosition, int count);

    void onDataRangeRemoved(int position, int count);

    default com.google.android.gms.common.data.DataBufferObserver getGInstanceDataBufferObserver() {
        return unnamed.DataBufferObserverHelper.getGInstanceDataBufferObserver(this);
    }

    default com.huawei.hms.common.data.DataBufferObserver getHInstanceDataBufferObserver() {
        return unnamed.DataBufferObserverHelper.getHInstanceDataBufferObserver(this);
    }

    default java.lang.Object getZInstanceDataBufferObserver() {
        return unnamed.DataBufferObserverHelper.getZInstanceDataBufferObserver(this);
    }

    /**
     * Observable's Huawei getter is typed Object, unlike the Google one, and all three of its
     * getters use DataBufferObserverDefaults instead of DataBufferObserverHelper.
     */
    interface Observable {
        default com.google.android.gms.common.data.DataBufferObserver.Observable getGInstanceObservable() {
            return unnamed.DataBufferObserverDefaults.$default$getGInstanceObservable(this);
        }

        default java.lang.Object getHInstanceObservable() {
            return unnamed.DataBufferObserverDefaults.$default$getHInstanceObservable(this);
        }

        default java.lang.Object getZInstanceObservable() {
            return unnamed.DataBufferObserverDefaults.$default$getZInstanceObservable(this);
        }
    }
}
