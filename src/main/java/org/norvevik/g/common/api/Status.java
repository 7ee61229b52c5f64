package org.norvevik.g.common.api;

import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

/**
 * The outcome of a call to the Google or the Huawei services.
 */
public class Status extends XObject {

    public Status(XBox box) {
        super(box);
    }
}
