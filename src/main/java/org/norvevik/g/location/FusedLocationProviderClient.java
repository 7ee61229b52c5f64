package org.norvevik.g.location;

import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

/**
 * The fused location client of the Google or the Huawei services.
 */
public class FusedLocationProviderClient extends XObject {

    public FusedLocationProviderClient(XBox box) {
        super(box);
    }
}
