/*
 * Gives Google polygon clicks to an ExtensionMap listener, wrapping the Google polygon in a model
 * Polygon with it in the first XBox slot.
 */
package org.norvevik.g.maps;

/**
 * Hands the calls of Google's OnPolygonClickListener on to the wrapped ExtensionMap.OnPolygonClickListener.
 */
public class ExtensionMapOnPolygonClickListenerGoogle implements com.google.android.gms.maps.GoogleMap.OnPolygonClickListener {

	public final org.norvevik.g.maps.ExtensionMap.OnPolygonClickListener listener;

	public ExtensionMapOnPolygonClickListenerGoogle(org.norvevik.g.maps.ExtensionMap.OnPolygonClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onPolygonClick(com.google.android.gms.maps.model.Polygon polygon) {
		// A null polygon is forwarded as null instead of being wrapped.
		listener.onPolygonClick((polygon != null ? new org.norvevik.g.maps.model.Polygon(new org.norvevik.g.utils.XBox(polygon, null)) : null));
	}
}
