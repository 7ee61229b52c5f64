/*
 * Passes Google map long presses to an ExtensionMap.OnMapLongClickListener.
 */
package org.norvevik.g.maps;

public class ExtensionMapOnMapLongClickListenerGoogle implements com.google.android.gms.maps.GoogleMap.OnMapLongClickListener { 
	
	public final org.norvevik.g.maps.ExtensionMap.OnMapLongClickListener listener;
	
	public ExtensionMapOnMapLongClickListenerGoogle(org.norvevik.g.maps.ExtensionMap.OnMapLongClickListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onMapLongClick(com.google.android.gms.maps.model.LatLng latLng) {
		 // The pressed position is wrapped as a new model LatLng, with the Google LatLng in the
		 // first XBox slot and null in the second. A null position stays null.
		 listener.onMapLongClick((latLng != null ? new org.norvevik.g.maps.model.LatLng(new org.norvevik.g.utils.XBox(latLng, null)) : null));
	}
	
}
