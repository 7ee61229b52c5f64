package org.norvevik.g.maps.model;

import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

/**
 * A circle on the map.
 */
public class Circle extends XObject {

    public Circle(XBox box) {
        super(box);
    }
}
