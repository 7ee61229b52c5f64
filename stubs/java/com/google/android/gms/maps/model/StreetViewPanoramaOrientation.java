// Stand-in for the Maps SDK of Google Play services (a device service this host lacks): a street view panorama orientation, named by the listeners only.
package com.google.android.gms.maps.model;

public final class StreetViewPanoramaOrientation {
}
