package org.norvevik.g.tasks;

import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

/**
 * A task of the Google or the Huawei services.
 */
public class Task<TResult> extends XObject {

    public Task(XBox box) {
        super(box);
    }
}
