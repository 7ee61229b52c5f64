/*
 * Turns each of Google's three drag callbacks into the same-named ExtensionMap call, wrapping the
 * Google marker in a model Marker whose XBox holds it in the first slot and null in the second.
 */
package org.norvevik.g.maps;

/**
 * Hands the calls of Google's OnMarkerDragListener on to the wrapped ExtensionMap.OnMarkerDragListener.
 */
public class ExtensionMapOnMarkerDragListenerGoogle implements com.google.android.gms.maps.GoogleMap.OnMarkerDragListener {

	/**
	 * Set once; a null listener fails only at the first drag event.
	 */
	public final org.norvevik.g.maps.ExtensionMap.OnMarkerDragListener listener;

	public ExtensionMapOnMarkerDragListenerGoogle(org.norvevik.g.maps.ExtensionMap.OnMarkerDragListener listener) {
		this.listener = listener;
	}

	@Override
	public void onMarkerDrag(com.google.android.gms.maps.model.Marker marker) {
		// Null markers pass as null; each event builds a new Marker wrapper.
		listener.onMarkerDrag((marker != null ? new org.norvevik.g.maps.model.Marker(new org.norvevik.g.utils.XBox(marker, null)) : null));
	}

	@Override
	public void onMarkerDragEnd(com.google.android.gms.maps.model.Marker marker) {
		listener.onMarkerDragEnd((marker != null ? new org.norvevik.g.maps.model.Marker(new org.norvevik.g.utils.XBox(marker, null)) : null));
	}

	@Override
	public void onMarkerDragStart(com.google.android.gms.maps.model.Marker marker) {
		listener.onMarkerDragStart((marker != null ? new org.norvevik.g.maps.model.Marker(new org.norvevik.g.utils.XBox(marker, null)) : null));
	}
}
