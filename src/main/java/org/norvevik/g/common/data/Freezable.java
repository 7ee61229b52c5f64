/*
 * Data that can be frozen into a T and checked for validity, and handed to Google's or Huawei's
 * Freezable through FreezableDefaults helpers in unnamed.
 */
package org.norvevik.g.common.data;

/**
 * Data that can be copied out of its buffer.
 */
public interface Freezable<T> {
    T freeze();

    boolean isDataValid();

    default com.google.android.gms.common.data.Freezable getGInstanceFreezable() {
        return unnamed.FreezableDefaults.$default$getGInstanceFreezable(this);
    }

    default com.huawei.hms.common.data.Freezable getHInstanceFreezable() {
        return unnamed.FreezableDefaults.$default$getHInstanceFreezable(this);
    }

    /**
     * Returned as Object; the caller casts it to the platform type it needs.
     */
    default java.lang.Object getZInstanceFreezable() {
        return unnamed.FreezableDefaults.$default$getZInstanceFreezable(this);
    }
}
