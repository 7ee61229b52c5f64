// Stand-in for the Maps SDK of Google Play services (a device service this host lacks): a line on the map, kept in the map's list until removed.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Polyline {
    private final List<Polyline> layer;
    /** What the map draws. */
    public final PolylineOptions options;

    public Polyline(PolylineOptions options, List<Polyline> layer) {
        this.options = options;
        this.layer = layer;
    }

    public void remove() {
        layer.remove(this);
    }
}
