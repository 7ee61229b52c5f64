// Stand-in for the Maps SDK of Google Play services (a device service this host lacks): a source of the user's position, named by the adapters only.
package com.google.android.gms.maps;

public interface LocationSource {
    interface OnLocationChangedListener {
        void onLocationChanged(android.location.Location location);
    }
}
