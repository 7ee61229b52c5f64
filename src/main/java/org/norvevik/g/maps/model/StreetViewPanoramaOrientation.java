/*
 * Boxes one service's street view orientation, with no members beyond XObject's instance getters.
 */
package org.norvevik.g.maps.model;

import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

/**
 * A street view direction.
 */
public class StreetViewPanoramaOrientation extends XObject {

    public StreetViewPanoramaOrientation(XBox box) {
        super(box);
    }
}
