package org.norvevik.g.maps.model;

import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

/**
 * An image for a marker.
 */
public class BitmapDescriptor extends XObject {

    public BitmapDescriptor(XBox box) {
        super(box);
    }
}
