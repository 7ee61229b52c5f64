package org.norvevik.g.maps.model;

import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

/**
 * An image laid on the map.
 */
public class GroundOverlay extends XObject {

    public GroundOverlay(XBox box) {
        super(box);
    }
}
