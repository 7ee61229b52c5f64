/*
 * Callback for a finished task of either service, handed over as a wrapping Task; implementers
 * write onComplete, and the default getters pass this listener to static helpers in
 * OnCompleteListenerDefaults, returning Google's listener type, TaskCompleteListener2, or Object.
 */
package org.norvevik.g.tasks;

/**
 * Told when a task completes.
 */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);

    default com.google.android.gms.tasks.OnCompleteListener getGInstanceOnCompleteListener() {
        return unnamed.OnCompleteListenerDefaults.$default$getGInstanceOnCompleteListener(this);
    }

    default unnamed.TaskCompleteListener2 getHInstanceOnCompleteListener() {
        return unnamed.OnCompleteListenerDefaults.$default$getHInstanceOnCompleteListener(this);
    }

    default java.lang.Object getZInstanceOnCompleteListener() {
        return unnamed.OnCompleteListenerDefaults.$default$getZInstanceOnCompleteListener(this);
    }
}
