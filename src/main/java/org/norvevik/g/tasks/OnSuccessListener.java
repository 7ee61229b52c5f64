/*
 * Callback for a task's result; implementers write onSuccess, while the default getters pass this
 * listener to static helpers in OnSuccessListenerKt and return results typed as Google's listener,
 * Task3, or Object.
 */
package org.norvevik.g.tasks;

/**
 * Told of a task's result when it succeeds.
 */
public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);

    default com.google.android.gms.tasks.OnSuccessListener getGInstanceOnSuccessListener() {
        return unnamed.OnSuccessListenerKt.$default$getGInstanceOnSuccessListener(this);
    }

    default unnamed.Task3 getHInstanceOnSuccessListener() {
        return unnamed.OnSuccessListenerKt.$default$getHInstanceOnSuccessListener(this);
    }

    default java.lang.Object getZInstanceOnSuccessListener() {
        return unnamed.OnSuccessListenerKt.$default$getZInstanceOnSuccessListener(this);
    }
}
