// Stand-in for the MSA OAID SDK (not published to the registries): the device ids need the vendor's id service, so every device counts as unsupported.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.supplier.IIdentifierListener;

public class MdidSdkHelper {

    /** The code for a device whose maker offers no id service. */
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    /** Starts reading the ids; returns a code, and here the listener is never called. */
    public static int InitSdk(Context context, boolean isGetOAID, IIdentifierListener listener) {
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
