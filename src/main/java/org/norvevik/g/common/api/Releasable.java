/*
 * Describes objects that can be released, and turns them into Google's, Huawei's or a run-time
 * chosen Releasable through ReleasableDefaultsKt helpers in unnamed.
 */
package org.norvevik.g.common.api;

/**
 * Something whose resources are freed by release().
 */
public interface Releasable {
    void release();

    default com.google.android.gms.common.api.Releasable getGInstanceReleasable() {
        return unnamed.ReleasableDefaultsKt.$default$getGInstanceReleasable(this);
    }

    default com.huawei.hms.common.api.Releasable getHInstanceReleasable() {
        return unnamed.ReleasableDefaultsKt.$default$getHInstanceReleasable(this);
    }

    /**
     * Typed Object, so the caller casts it to the platform type it needs.
     */
    default java.lang.Object getZInstanceReleasable() {
        return unnamed.ReleasableDefaultsKt.$default$getZInstanceReleasable(this);
    }
}
