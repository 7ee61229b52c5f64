/*
 * Wraps a boxed location callback and adds nothing beyond what XObject keeps.
 */
package org.norvevik.g.location;

import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

/**
 * Told of location updates.
 */
public class LocationCallback extends XObject {

    public LocationCallback(XBox box) {
        super(box);
    }
}
