package org.norvevik.g.location;

import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

/**
 * The answer to a location settings check.
 */
public class LocationSettingsResponse extends XObject {

    public LocationSettingsResponse(XBox box) {
        super(box);
    }
}
