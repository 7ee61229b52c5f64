package org.norvevik.g.tasks;

/**
 * Told of a task's exception when it fails.
 */
public interface OnFailureListener {
    void onFailure(Exception e);
}
