/*
 * Callback for a cancelled task; implementers write only onCanceled, and the three default getters
 * pass this listener to static helpers in OnCanceledListenerDefaults, returning results typed as
 * Google's listener, OnCanceledListener2, or a plain Object.
 */
package org.norvevik.g.tasks;

/**
 * Told when a task is cancelled.
 */
public interface OnCanceledListener {
    void onCanceled();

    default com.google.android.gms.tasks.OnCanceledListener getGInstanceOnCanceledListener() {
        return unnamed.OnCanceledListenerDefaults.$default$getGInstanceOnCanceledListener(this);
    }

    default unnamed.OnCanceledListener2 getHInstanceOnCanceledListener() {
        return unnamed.OnCanceledListenerDefaults.$default$getHInstanceOnCanceledListener(this);
    }

    default java.lang.Object getZInstanceOnCanceledListener() {
        return unnamed.OnCanceledListenerDefaults.$default$getZInstanceOnCanceledListener(this);
    }
}
