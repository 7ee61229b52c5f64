package org.norvevik.g.maps.model;

import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

/**
 * A building with indoor levels.
 */
public class IndoorBuilding extends XObject {

    public IndoorBuilding(XBox box) {
        super(box);
    }
}
