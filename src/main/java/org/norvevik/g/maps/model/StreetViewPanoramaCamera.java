/*
 * Boxes one service's street view camera; it adds nothing to XObject's instance getters.
 */
package org.norvevik.g.maps.model;

import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

/**
 * A street view camera.
 */
public class StreetViewPanoramaCamera extends XObject {

    public StreetViewPanoramaCamera(XBox box) {
        super(box);
    }
}
