/*
 * Lets an ExtensionMap listener stand in for Google's own listener type; the callback has no
 * arguments to convert.
 */
package org.norvevik.g.maps;

/**
 * Hands the calls of Google's OnMyLocationButtonClickListener on to the wrapped ExtensionMap.OnMyLocationButtonClickListener.
 */
public class ExtensionMapOnMyLocationButtonClickListenerGoogle implements com.google.android.gms.maps.GoogleMap.OnMyLocationButtonClickListener {

	public final org.norvevik.g.maps.ExtensionMap.OnMyLocationButtonClickListener listener;

	public ExtensionMapOnMyLocationButtonClickListenerGoogle(org.norvevik.g.maps.ExtensionMap.OnMyLocationButtonClickListener listener) {
		this.listener = listener;
	}

	@Override
	public boolean onMyLocationButtonClick() {
		// True tells Google Maps the click is consumed, skipping its default camera move.
		return listener.onMyLocationButtonClick();
	}
}
