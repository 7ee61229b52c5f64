package org.norvevik.g.maps;

import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

/**
 * A camera move for the Google or the Huawei map.
 */
public class CameraUpdate extends XObject {

    public CameraUpdate(XBox box) {
        super(box);
    }
}
