package org.norvevik.g.location;

import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

/**
 * A request for location updates.
 */
public class LocationRequest extends XObject {

    public LocationRequest(XBox box) {
        super(box);
    }
}
