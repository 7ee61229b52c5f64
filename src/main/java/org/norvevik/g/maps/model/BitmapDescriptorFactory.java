/*
 * Builds marker images through the factory of whichever service GlobalEnvSetting.isHms() picks at
 * call time, and boxes the result in a BitmapDescriptor whose other slot stays null. A descriptor
 * made while one service is chosen holds no instance for the other, so it only fits markers and
 * options of that same service.
 */
package org.norvevik.g.maps.model;

import android.graphics.Bitmap;

import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XBox;

/**
 * Makes marker images through Google's or Huawei's factory.
 */
public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        if (GlobalEnvSetting.isHms()) {
            return new BitmapDescriptor(new XBox(null, com.huawei.hms.maps.model.BitmapDescriptorFactory.fromBitmap(image)));
        }
        return new BitmapDescriptor(new XBox(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(image), null));
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        if (GlobalEnvSetting.isHms()) {
            return new BitmapDescriptor(new XBox(null, com.huawei.hms.maps.model.BitmapDescriptorFactory.fromResource(resourceId)));
        }
        return new BitmapDescriptor(new XBox(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(resourceId), null));
    }
}
