/*
 * Declares no methods of its own; its three getters ask DataBufferDefaults helpers in unnamed for
 * the Google, the Huawei or a run-time chosen buffer object.
 */
package org.norvevik.g.common.data;

/**
 * A buffer of results of Google's or Huawei's services.
 */
public interface DataBuffer<T> {
    default com.google.android.gms.common.data.DataBuffer getGInstanceDataBuffer() {
        return unnamed.DataBufferDefaults.getGInstanceDataBuffer(this);
    }

    default com.huawei.hms.common.data.DataBuffer getHInstanceDataBuffer() {
        return unnamed.DataBufferDefaults.getHInstanceDataBuffer(this);
    }

    /**
     * Typed Object, so callers cast it to whichever platform's DataBuffer they expect.
     */
    default java.lang.Object getZInstanceDataBuffer() {
        return unnamed.DataBufferDefaults.getZInstanceDataBuffer(this);
    }
}
