package org.norvevik.g.maps.model;

import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

/**
 * A polygon on the map.
 */
public class Polygon extends XObject {

    public Polygon(XBox box) {
        super(box);
    }
}
