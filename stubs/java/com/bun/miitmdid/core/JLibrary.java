// Stand-in for the MSA OAID SDK (not published to the registries): loads the SDK's native part; there is none here.
package com.bun.miitmdid.core;

import android.content.Context;

public class JLibrary {

    public static void InitEntry(Context context) {
    }
}
