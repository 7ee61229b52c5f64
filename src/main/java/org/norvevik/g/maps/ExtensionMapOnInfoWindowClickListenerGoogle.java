/*
 * Forwards Google info-window clicks to an ExtensionMap.OnInfoWindowClickListener.
 */
package org.norvevik.g.maps;

public class ExtensionMapOnInfoWindowClickListenerGoogle implements com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener { 
	
	public final org.norvevik.g.maps.ExtensionMap.OnInfoWindowClickListener listener;
	
	public ExtensionMapOnInfoWindowClickListenerGoogle(org.norvevik.g.maps.ExtensionMap.OnInfoWindowClickListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onInfoWindowClick(com.google.android.gms.maps.model.Marker marker) {
		 // The marker is wrapped in a new model Marker, with the Google object in the first XBox
		 // slot, so the listener never sees the Google type. A null marker is passed as null.
		 listener.onInfoWindowClick((marker != null ? new org.norvevik.g.maps.model.Marker(new org.norvevik.g.utils.XBox(marker, null)) : null));
	}
	
}
